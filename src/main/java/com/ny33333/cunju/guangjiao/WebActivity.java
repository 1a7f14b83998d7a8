/*
 * Hosts a Tencent X5 WebView screen that loads a page named by Intent extras and turns custom URL
 * schemes into phone, SMS, product, map and navigation actions. onCreate configures storage, cache
 * and zoom on the web view and then calls init. init resolves the title and URL, installs the
 * chrome and page clients, shows the progress dialog and loads the page. The page client shows the
 * dialog when a page starts and hides it on finish or error; an error also reveals a reload panel.
 * finish is overridden so that back first walks the web history, and the lifecycle callbacks
 * forward resume, pause and destroy to the web view.
 */
package com.ny33333.cunju.guangjiao;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ZoomButtonsController;

import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.widget.ProDialog;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Field;
import java.net.URLDecoder;

public class WebActivity extends MyActivity implements OnClickListener {

	protected WebView webView;
	protected RelativeLayout webViewController;
	private LinearLayout layoutReload;
	private ImageView imgReload;
	/**
	 * When title or url is already non-null as init runs, it takes precedence over the matching
	 * Intent extra.
	 */
	protected String title;
	protected String url;
	/**
	 * Holds the full tel: URL from the link tap until the dialog's Call button reads it.
	 */
	private String phone = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		layoutReload = (LinearLayout) findViewById(R.id.layoutReload);
		imgReload = (ImageView) findViewById(R.id.imgReload);
		// The panel starts hidden; onReceivedError shows it, and tapping the image hides it again
		// before reloading.
		layoutReload.setVisibility(View.INVISIBLE);
		imgReload.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				layoutReload.setVisibility(View.INVISIBLE);
				webView.reload();
			}
		});

		// webView is assigned after the reload listener is built, which works because the listener
		// reads the field only when clicked.
		webView = (WebView) findViewById(R.id.mWebView);
		webView.setBackgroundColor(getResources().getColor(R.color.transparent));
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		String dbPath = getApplicationContext().getDir("database", MODE_PRIVATE).getPath();
		settings.setDatabasePath(dbPath);
		settings.setGeolocationEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setAppCacheEnabled(true);
		String appCacheDir = getApplicationContext().getDir("cache", MODE_PRIVATE)
				.getPath();
		settings.setAppCachePath(appCacheDir);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// 50 * 1024 * 1024 = 52,428,800 bytes of application cache.
		settings.setAppCacheMaxSize(50 * 1024 * 1024);
		settings.setAllowFileAccess(true);

		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		try {
			// API 11 and above can hide the zoom buttons through settings; older releases other
			// than 2.3.6 use the reflection route instead, and any exception is only logged so the
			// page still loads.
			if (Build.VERSION.SDK_INT > 10) {
				webView.getSettings().setDisplayZoomControls(false);
			} else if (!"2.3.6".equals(Build.VERSION.RELEASE)) {
				setZoomControlGone(webView);
			}
		} catch (Exception e) {
			Log.e(Common.TAG, "异常");
		}

		webView.setDownloadListener(new WebViewDownLoadListener());
		init();

	}

	/**
	 * Downloads are not fetched in the web view but handed to whichever app handles ACTION_VIEW
	 * for the download URL.
	 */
	private class WebViewDownLoadListener implements DownloadListener {
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}

	/**
	 * Replaces the private mZoomButtonsController field with a new controller whose zoom controls
	 * are GONE; if the field is missing or inaccessible, the trace is printed and the built-in
	 * controls stay as they were.
	 */
	public void setZoomControlGone(View view) {
		Field field;
		try {
			field = WebView.class.getDeclaredField("mZoomButtonsController");
			field.setAccessible(true);
			ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
					view);
			mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
			try {
				field.set(view, mZoomButtonsController);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	private WebChromeClient m_chromeClient = new WebChromeClient() {
		private View myView = null;
		private IX5WebChromeClient.CustomViewCallback myCallback = null;

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin,
				GeolocationPermissionsCallback callback) {
			// Grants location access to the requesting origin, with retain set to false so the
			// grant is not remembered.
			callback.invoke(origin, true, false);
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}

		@Override
		public void onShowCustomView(View view,
				IX5WebChromeClient.CustomViewCallback customViewCallback) {
			// While a custom view is still pending, a new show request only dismisses the current
			// one and returns without showing the new view.
			if (myCallback != null) {
				myCallback.onCustomViewHidden();
				myCallback = null;
				return;
			}

			// For full screen, the web view is removed from its parent and the custom view takes
			// its place.
			ViewGroup parent = (ViewGroup) webView.getParent();
			parent.removeView(webView);
			parent.addView(view);
			myView = view;
			myCallback = customViewCallback;
		}

		@Override
		public void onHideCustomView() {
			// Puts the web view back into the custom view's parent; the null check makes repeated
			// hide calls do nothing.
			if (myView != null) {
				if (myCallback != null) {
					myCallback.onCustomViewHidden();
					myCallback = null;
				}
				ViewGroup parent = (ViewGroup) myView.getParent();
				parent.removeView(myView);
				parent.addView(webView);
				myView = null;
			}
		}
	};

	protected void init() {
		Intent intent = getIntent();
		// A hideNav extra of "1" collapses the top menu to zero height.
		if (intent.getStringExtra("hideNav") != null
				&& intent.getStringExtra("hideNav").equals("1")) {
			RelativeLayout layout_topmenu = (RelativeLayout) findViewById(R.id.layout_topmenu);
			layout_topmenu.getLayoutParams().height = 0;
			layout_topmenu.setVisibility(View.INVISIBLE);
		}
		// setHeader runs only when topMenu is still null, and the title comes from the extra
		// unless one was preset.
		if (topMenu == null) {
			title = title == null ? intent.getStringExtra("title") : title;
			setHeader(title);
		}
		topMenu.topMenuLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		if (url == null) {
			url = intent.getStringExtra("url");
		}
		// An empty URL falls back to host + str + "/ukey/" + ukey, so str "news/list" yields host
		// + "news/list/ukey/" + key.
		if (url == null || url.equals("")) {
			url = Common.getHostName(this)
					+ intent.getStringExtra("str")
					+ "/ukey/" + Common.getUkey(this);
		}
		webView.requestFocus(View.FOCUS_DOWN);
		webView.setWebChromeClient(m_chromeClient);
		webView.setWebViewClient(new WebViewClient() {
			// handles the tel:, sms:, mailto:, product:, map: and action: schemes
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// true means this method consumed the link; only unknown schemes defer to the
				// default handling.
				boolean flag = true;
				Log.e(Common.TAG, "内容为：" + url);
				if (url.startsWith("tel:")) {
					phone = url;
					AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
					builder.setTitle("确定要拨打吗？");
					// substring(4) drops "tel:", so "tel:12345" shows "12345".
					builder.setMessage(phone.substring(4));
					builder.setPositiveButton(R.string.Call,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent phoneIntent = new Intent(
											Intent.ACTION_CALL,
											Uri.parse(phone));
									startActivity(phoneIntent);
								}
							});
					builder.setNegativeButton(R.string.Cancel, null);
					builder.create().show();
				} else if (url.startsWith("sms:")) {
					String sms = URLDecoder.decode(url);
					// After decoding, "sms:?body=hi" yields "hi" from substring(10), while
					// "sms:12345" yields "12345" from substring(4); either result is sent as the
					// message body.
					if (sms.indexOf("sms:?body=") > -1) {
						sms = sms.substring(10);
					} else {
						sms = sms.substring(4);
					}
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.putExtra("sms_body", sms);// 短信内容
					intent.setType("vnd.android-dir/mms-sms");
					startActivity(intent);// 直接调用短信组件
				} else if (url.startsWith("mailto:")) {
					// mailto links are consumed without loading
				} else if (url.startsWith("product:")) {
					String posURL = URLDecoder.decode(url);
					// substring(8) drops "product:" and spaces are removed, so "product:id=7&x=1"
					// puts newsId "7" on the intent and ignores the other pair.
					posURL = posURL.substring(8).replace(" ", "");
					Log.e("nimei", "地址：" + posURL);
					String[] posArray = posURL.split("&");
					Intent productShowIntent = new Intent(WebActivity.this,ProductShowActivity.class);
					for (int j = 0; j < posArray.length; j++) {
						if (posArray[j] == null) {
							continue;
						}
						String[] pos = posArray[j].split("=");
						if (pos.length > 1 && pos[0].equals("id")) {
							productShowIntent.putExtra("newsId",
									pos[1]);
						}
					}
					productShowIntent.putExtra("module", "Company");
					startActivity(productShowIntent);
				} else if (url.startsWith("map:")) {
					String posURL = URLDecoder.decode(url);
					posURL = posURL.substring(4).replace(" ", "");
					Log.e("nimei", "地址：" + posURL);
					// Every key=value pair becomes a string extra, so "map:lat=1&lng=2" gives lat
					// "1" and lng "2"; pairs without "=" are skipped.
					String[] posArray = posURL.split("&");
					Intent mapIntent = new Intent(WebActivity.this,
							MapActivity.class);
					for (int j = 0; j < posArray.length; j++) {
						if (posArray[j] == null) {
							continue;
						}
						String[] pos = posArray[j].split("=");
						if (pos.length > 1) {
							mapIntent.putExtra(pos[0], pos[1]);
						}
					}
					startActivity(mapIntent);
				} else if (url.startsWith("action:")) {
					// exit calls super.finish directly, bypassing this class's finish, which would
					// step back through history instead.
					url = url.substring(7);
					if (url.equals("exit")) {
						WebActivity.super.finish();
					} else if (url.equals("goback")) {
						// goback checks canGoBack first; goforward calls goForward without that
						// check.
						if (webView.canGoBack()) {
							webView.goBack();
						}
					} else if (url.equals("goforward")) {
						webView.goForward();
					} else if (url.equals("reload")) {
						webView.reload();
					}
				} else {
					flag = super.shouldOverrideUrlLoading(view, url);
				}
				return flag;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Log.e("nimei", "onPageFinished开始");
				showProgressDialog();
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				Log.e("nimei", "onPageFinished结束");
				hideProgressDialog();
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.e("nimei", "onPageFinished错误");
				hideProgressDialog();
				layoutReload.setVisibility(View.VISIBLE);
				showToast("数据加载失败，请点击刷新按钮重试！");
			}
		});

		// The dialog is created and shown before loadUrl, and onPageFinished or onReceivedError
		// hides it.
		progressDialog = ProDialog.setProgressDialog(this);
		progressDialog.show();

		Log.e(Common.TAG, "WebView url:" + url);
		webView.loadUrl(url);

		webViewController = (RelativeLayout) findViewById(R.id.webViewController);
		// The controller bar may be absent from the layout; it is shown only when
		// showViewController is true, and otherwise collapsed to zero height.
		if (webViewController != null) {
			if (intent.getBooleanExtra("showViewController", false)) {
				showViewController();
			} else {

				webViewController.setVisibility(View.INVISIBLE);
				webViewController.getLayoutParams().height = 0;
			}
		}
	}

	/**
	 * Routes the back, reload and forward buttons to this activity's onClick.
	 */
	protected void showViewController() {
		webViewController.setVisibility(View.VISIBLE);
		ImageButton btnBack = (ImageButton) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		ImageButton btnReload = (ImageButton) findViewById(R.id.btnReload);
		btnReload.setOnClickListener(this);
		ImageButton btnForward = (ImageButton) findViewById(R.id.btnForward);
		btnForward.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			webView.goBack();
			break;
		case R.id.btnReload:
			webView.reload();
			break;
		case R.id.btnForward:
			webView.goForward();
			break;
		}
	}

	@Override
	public void finish() {
		// Because the top-left menu button also calls finish, it steps back through web history
		// before it closes the activity.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			super.finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Any exception from the web view's resume is swallowed, so the activity still resumes.
		try {
			webView.onResume();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			// Only NoSuchMethodError is caught here; other failures propagate.
			webView.onPause();
		} catch (NoSuchMethodError Error) {
			Log.e(Common.TAG, "Error:" + NoSuchMethodError.class.getSimpleName());
		}
	}

	@Override
	protected void onDestroy() {
		// The dialog is hidden before the reference is cleared, and the web view is destroyed
		// before the superclass teardown.
		hideProgressDialog();
		progressDialog = null;
		if (webView != null) webView.destroy();
		super.onDestroy();
	}

	@Override
	public int getContentView() {
		return R.layout.activity_web;
	}
}
