/*
 * Lists the votes of one category and opens a detail screen for the tapped vote. The request
 * carries the category id from the intent and this device's id, and the header shows the category
 * name. Each row shows a thumbnail, a title and a creation time.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ny33333.cunju.guangjiao.adapter.MySimpleAdapter;
import com.ny33333.cunju.guangjiao.beans.Vote;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.DeviceManager;
import com.ny33333.cunju.guangjiao.model.Model;

public class VoteActivity extends MyListActivity {	
	/** Called when the activity is first created. */
	// 重写活动的初始化函数
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// cat_id and cat_name come from the caller's intent; device_id is taken from
		// DeviceManager.getUUID.
		postData.add("m", "Vote").add("cat_id", intent.getStringExtra("cat_id")).add("device_id", DeviceManager.getUUID(this));
		setHeader(intent.getStringExtra("cat_name"));
		// 自定义model
		mModel = new Model(this, networkState);
		mModel.addObserver(this);
		// 自定义Adapter
		mAdapter = new MySimpleAdapter(this, result,
				R.layout.adapter_news_1, new String[] {"thumb", "title", "create_time" },
				new int[] { R.id.adapter_img, R.id.adapter_text1,  R.id.adapter_text2});
		// 初始化工作
		init();
	}

	// 点击条目时打开投票详情
	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		Intent intent = new Intent(this, VoteShowActivity.class);
		// The row map is turned into a Vote bean so the whole vote travels as a single extra
		// instead of separate fields.
		Vote vote =  (Vote) Common.MapToBean(result.get(position),Vote.class);
		intent.putExtra("vote", vote); 		
		startActivity(intent);
	}

	// 界面布局
	@Override
	public int getContentView() {
		return R.layout.activity_news;
	}
	

}
