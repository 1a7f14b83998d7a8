/*
 * Sets the header, then points the web view from the shared web layout at the server's
 * Public/about page, built on Common.getHostName.
 */
package com.ny33333.cunju.guangjiao;

import android.os.Bundle;
import com.tencent.smtt.sdk.WebView;

import com.ny33333.cunju.guangjiao.common.Common;

public class AboutActivity extends MyActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeader("关于我们");
		WebView mWebView = (WebView) findViewById(R.id.mWebView);
		mWebView.loadUrl(Common.getHostName(this) + "Public/about");
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_web;
	}
}
