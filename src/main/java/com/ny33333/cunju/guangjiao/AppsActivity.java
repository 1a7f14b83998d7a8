/*
 * Lists the app-store entries and opens a detail page for a tapped app. onCreate puts the Appstore
 * applist request for the android platform into the inherited postData, builds the adapter over
 * the inherited result list, and registers this activity as observer of a new Model before calling
 * init().
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ny33333.cunju.guangjiao.adapter.AppsAdapter;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.model.Model;

public class AppsActivity extends MyListActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeader("应用广场");
		postData.add("m", "Appstore").add("a", "applist").add("platform", "android");
		mAdapter = new AppsAdapter(this, result, R.layout.adapter_apps_noinstalled, new String[] { "icon", "name", "downloads" }, new int[] { R.id.adapter_icon, R.id.adapter_text1,
				R.id.adapter_text2 }, Common.getImgSize("Apps", isWIFI()));
		mModel = new Model(this, networkState);
		mModel.addObserver(this);
		init();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("title", result.get(position).get("name").toString());
		// The detail URL carries the row's project_id and the user's ukey, and WebActivity gets
		// the app name as its title.
		intent.putExtra("url", Common.getHostName(this) + "/Appstore/detail/project_id/" + result.get(position).get("project_id").toString() + "/ukey/" + Common.getUkey(this));
		startActivity(intent);

	}

	@Override
	public int getContentView() {
		return R.layout.activity_news;
	}

}
