package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.view.View;

import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.DeviceManager;

/**
 * 意见反馈列表，type为myfb时只看本机发布的
 */
public class FeedbackActivity extends WebActivity {
	@Override
	public void init() {
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		setHeader(title == null ? "意见反馈" : title, "发布");
		topMenu.topMenuRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(FeedbackActivity.this, SecondhandAddActivity.class), 1);
			}
		});
		String type = intent.getStringExtra("type");
		url = Common.getHostName(this) + "Feedback/index"
				+ (type == null ? "" : "/type/" + type + "/device_id/" + DeviceManager.getOpenUDID(this))
				+ "/ukey/" + Common.getUkey(this) + "?networktype=" + getNetworkType();
		super.init();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode == 1) && (resultCode == 100)) {
			webView.reload();
		}
	}
}
