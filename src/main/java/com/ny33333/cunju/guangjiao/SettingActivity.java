/*
 * Shows two lists of settings rows and turns a tap on a row into an action. Each row is a map
 * holding a display name and a paramName key. onCreate fills the first list (favourites, share,
 * update check, version history, image toggle) for mListView1 and the second list (tutorial,
 * feedback, support, contact) for mListView2. Both lists use SettingAdapter with the preferences
 * object sp. onItemClick finds the backing list from the tapped ListView's id, then matches on
 * paramName to open an activity, open a web page, or run an AppTool action.
 */
package com.ny33333.cunju.guangjiao;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ny33333.cunju.guangjiao.adapter.SettingAdapter;
import com.ny33333.cunju.guangjiao.common.AppTool;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.DeviceManager;
import com.ny33333.cunju.guangjiao.common.MySharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingActivity extends MyActivity implements AdapterView.OnItemClickListener {

	/**
	 * list backs mListView1 and list2 backs mListView2; the position in onItemClick indexes
	 * whichever list belongs to the tapped view.
	 */
	private List<Map<String,Object>> list,list2;
	SettingAdapter mAdapter,mAdapter2;
	protected ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String title = "其它功能";
		// The caller can replace the default header text by passing a title extra.
		if(getIntent().getStringExtra("title")!=null)
		{
			title = getIntent().getStringExtra("title");
		}
		setHeader(title);
		list = new ArrayList<Map<String,Object>>();
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("name", "我的收藏");
		map.put("paramName", "favorite");
		list.add(map);		
		map = new HashMap<String, Object>();
		map.put("name", "应用分享");
		map.put("paramName", "share");
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("name", "检测更新");
		map.put("paramName", "checkUpdate");
		list.add(map);
		map = new HashMap<String, Object>();
		map.put("name", "历史版本");
		map.put("paramName", "versionInfo");
		list.add(map);
		map = new HashMap<String, Object>();
		// This row also carries textOn and textOff labels, and onItemClick has no branch for its
		// paramName, so a tap on it opens nothing here.
		map.put("name", "2G/3G加载高清图片");
		map.put("paramName", "loadBigImg");
		map.put("textOn", "打开");
		map.put("textOff", "关闭");
		list.add(map);


		// Only two keys are bound: name goes to R.id.txtName and paramName to R.id.togglePhotoOn.
		// The preferences object sp is handed to the adapter as well.
		mAdapter = new SettingAdapter(this, list,
				R.layout.adapter_setting,
				new String[] { "name","paramName" }, new int[] { R.id.txtName,
				R.id.togglePhotoOn },sp);
		
		ListView mListView = (ListView) findViewById(R.id.mListView1);
		mListView.setOnItemClickListener(this);
		mListView.setAdapter(mAdapter);

		list2 = new ArrayList<Map<String,Object>>();
		map = new HashMap<String, Object>();
		map.put("name", "使用教程");
		map.put("paramName", "example");
		list2.add(map);
		map = new HashMap<String, Object>();
		map.put("name", "意见反馈");
		map.put("paramName", "feedback");
		list2.add(map);		
		map = new HashMap<String, Object>();
		map.put("name", "技术支持");
		map.put("paramName", "support");
		list2.add(map);	
		map = new HashMap<String, Object>();
		map.put("name", "联系我们");
		map.put("paramName", "contactus");
		list2.add(map);
		mAdapter2 = new SettingAdapter(this, list2,
			R.layout.adapter_setting,
			new String[] { "name","paramName" }, new int[] { R.id.txtName,
			R.id.togglePhotoOn },sp);
		
		mListView = (ListView) findViewById(R.id.mListView2);
		mListView.setOnItemClickListener(this);
		mListView.setAdapter(mAdapter2);
	}

	

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {		
		
		Log.e("nimei", "点我啊。。");
		String name="",paramName = "";
		// Both lists share this listener, so the view id decides which list the position refers
		// to; a tap from any view other than mListView1 is read from list2.
		if(a.getId() == R.id.mListView1)
		{
			name = list.get(position).get("name").toString();
			paramName = list.get(position).get("paramName").toString();
		} 
		else{
			name = list2.get(position).get("name").toString();
			paramName = list2.get(position).get("paramName").toString();
		}		
		if(paramName.equals("favorite")) //我的收藏
		{

			// Favourites are stored as one string under the myFavoriteNews key. An empty value
			// means nothing has been saved; otherwise the whole string is passed to NewsActivity
			// as its id extra.
			MySharedPreferences subShare = new MySharedPreferences("myFavoriteNews", sp);
			String myFavoriteNews = subShare.getString();
			if(myFavoriteNews.equals("")){
				showToast("您还没有收藏任何新闻");
			}
			else{
				Intent intent = new Intent(this, NewsActivity.class);
				intent.putExtra("id", myFavoriteNews);
				intent.putExtra("title", name);
				startActivity(intent);		
			}
			
		}

		else if(paramName.equals("checkUpdate"))
		{//检测更新
		    // Passing true to checkUpdate marks this as a check the user started from settings.
		    AppTool appTool = new AppTool(SettingActivity.this);
		    appTool.checkUpdate(true);
		}		
		else if(paramName.equals("example"))
		{//使用教程
			//使用新窗口打开
			Intent intent = new Intent(this, WebActivity.class);
			// The tutorial page is a fixed path on the main host and needs no user or device
			// parameters.
			intent.putExtra("url", Common.getHostName(SettingActivity.this)+"/PublicThree/example");
			intent.putExtra("title", name);
			startActivity(intent);
		}
		else if(paramName.equals("feedback"))
		{//意见反馈
			//使用新窗口打开
			Intent intent = new Intent(this, WebActivity.class);
			// The feedback page receives the user key, the device id and the current network type
			// as query parameters, added to the host name in that order.
			intent.putExtra("url", Common.getHostName(SettingActivity.this)+"/PublicThree/CJFeedback/?ukey="+Common.getUkey(SettingActivity.this)+"&device_id="+DeviceManager.getOpenUDID(SettingActivity.this)+"&networktype="+getNetworkType());
			intent.putExtra("title", name);
			startActivity(intent);
		}
		else if(paramName.equals("support"))
		{//支持页面
			//使用新窗口打开
			Intent intent = new Intent(this, WebActivity.class);
			// The support page uses the same three query parameters as feedback, but under the
			// /Public path.
			intent.putExtra("url", Common.getHostName(SettingActivity.this)+"/Public/support/?ukey="+Common.getUkey(SettingActivity.this)+"&device_id="+DeviceManager.getOpenUDID(SettingActivity.this)+"&networktype="+getNetworkType());
			intent.putExtra("title", name);
			startActivity(intent);
		}
		else if(paramName.equals("versionInfo"))
		{//历史版本
			//使用新窗口打开
			Intent intent = new Intent(this, WebActivity.class);
			// Version history comes from the push host instead of the main host and is looked up
			// by the app key.
			intent.putExtra("url", Common.getPushHost(SettingActivity.this)+"/Apps/getVersionInfo?appkey="+Common.getAppkey(SettingActivity.this));
			intent.putExtra("title", name);
			startActivity(intent);
		}
		else if(paramName.equals("contactus"))
		{
			// Unlike the web pages, the contact screen is opened without a title extra.
			Intent intent = new Intent(this,ContactusActivity.class);
			startActivity(intent);
		}
		else if(paramName.equals("share"))
		{//分享
			AppTool appTool = new AppTool(this);
			// A new AppTool is created for each tap, so no share state carries over between taps.
			appTool.openShare();
		}
	}	
		
	@Override
	protected int getContentView() {
		return R.layout.activity_setting;
	}

}
