/*
 * Lists videos and opens a player for the tapped one. It sets up the shared list handling of
 * MyListActivity with a Video request, an observed VideoModel and a VideoAdapter, and then calls
 * init.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ny33333.cunju.guangjiao.adapter.VideoAdapter;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.model.VideoModel;

public class VideoActivity extends MyListActivity {
	// 重写活动的初始化函数
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String title = "视频";
		if(getIntent().getStringExtra("title")!=null)
		{
			title = getIntent().getStringExtra("title");
		}
		setHeader(title);

		// 自定义model
		postData.add("m", "Video");
		mModel = new VideoModel(this, networkState);
		// Registering the activity as an observer lets the model report loaded results back to it.
		mModel.addObserver(this);
		// 自定义Adapter
		mAdapter = new VideoAdapter(this, result,
				R.layout.video_adapter_1, new String[] { "title", "image" , "total_time"},
				new int[] { R.id.title, R.id.video_img , R.id.total_time}, Common.getImgSize("VideoList",isWIFI()), ""+widthOfScreen);

		// postData, mModel and mAdapter are all set before init. The adapter chooses its image
		// size from the Wi-Fi state and receives the screen width as a string.
		init();
	}

	// 点击条目时打开视频播放界面
	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		Intent intent = new Intent(VideoActivity.this,
				VideoPlayActivity.class);

		// If result is null, the player still starts, just without a video_url extra.
		if (result != null) {
			intent.putExtra("video_url", result.get(position).get("url").toString());
		}
		startActivity(intent);
	}

	// 界面布局
	@Override
	public int getContentView() {
		return R.layout.video_activity;
	}
	
}
