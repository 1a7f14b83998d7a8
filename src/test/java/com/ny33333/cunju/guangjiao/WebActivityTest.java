package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** The web screen: what it loads, the links it handles itself, load errors and back. */
public class WebActivityTest extends AppTestBase {

	private static android.webkit.WebView inner(WebActivity activity) {
		return (android.webkit.WebView) activity.webView.getView();
	}

	/** The page asks the WebView to follow a link, as a tap on it in the page would. */
	private static boolean follow(WebActivity activity, String url) {
		android.webkit.WebView view = inner(activity);
		return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
	}

	@Test
	public void loadsTheUrlOrTheHostPathAndHidesTheHeaderOnRequest() {
		WebActivity page = start(WebActivity.class, new Intent().putExtra("url", "http://localhost:8031/News/show/?id=3").putExtra("title", "新闻"));
		assertEquals("http://localhost:8031/News/show/?id=3", loadedUrl(page));
		assertEquals(View.VISIBLE, page.findViewById(R.id.layout_topmenu).getVisibility());

		WebActivity str = start(WebActivity.class, new Intent().putExtra("str", "Company/index").putExtra("hideNav", "1"));
		assertEquals("http://localhost:8031/Company/index/ukey/guangjiao", loadedUrl(str));
		assertEquals(View.INVISIBLE, str.findViewById(R.id.layout_topmenu).getVisibility());

		com.tencent.smtt.sdk.WebView about = (com.tencent.smtt.sdk.WebView) start(AboutActivity.class).findViewById(R.id.mWebView);
		assertEquals("http://localhost:8031/Public/about", shadowOf((android.webkit.WebView) about.getView()).getLastLoadedUrl());
		ContactusActivity contact = start(ContactusActivity.class);
		assertEquals("http://localhost:8031/Contactus/index/ukey/guangjiao", loadedUrl(contact));
		assertEquals("联系我们", ((android.widget.TextView) contact.findViewById(R.id.top_menu_title)).getText().toString());
	}

	@Test
	public void handlesTelSmsProductAndMapLinks() {
		WebActivity page = start(WebActivity.class, new Intent().putExtra("url", "http://localhost:8031/Company/show/id/1"));
		assertTrue(follow(page, "tel:27790110"));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("27790110", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(10);
		Intent call = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:27790110", call.getDataString());

		follow(page, "sms:?body=%E4%BD%A0%E5%A5%BD");
		Intent sms = shadowOf(page).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("你好", sms.getStringExtra("sms_body"));

		follow(page, "product:id=12&name=shop");
		Intent product = shadowOf(page).getNextStartedActivity();
		assertEquals(ProductShowActivity.class.getName(), product.getComponent().getClassName());
		assertEquals("12", product.getStringExtra("newsId"));
		assertEquals("Company", product.getStringExtra("module"));

		follow(page, "map:lat=22.8&lng=113.2&title=%E6%9D%91%E5%A7%94");
		Intent map = shadowOf(page).getNextStartedActivity();
		assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("村委", map.getStringExtra("title"));

		MapActivity mapActivity = start(MapActivity.class, map);
		Intent geo = shadowOf(mapActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, geo.getAction());
		assertEquals("geo:22.8,113.2?q=22.8,113.2(%E6%9D%91%E5%A7%94)", geo.getDataString());
		assertTrue(mapActivity.isFinishing());

		assertFalse(follow(page, "http://localhost:8031/Company/show/id/2"));
	}

	@Test
	public void actionLinksLoadErrorsAndBack() {
		WebActivity page = start(WebActivity.class, new Intent().putExtra("url", "http://localhost:8031/News/index"));
		ShadowWebView web = shadowOf(inner(page));
		follow(page, "action:reload");
		assertEquals(1, web.getReloadInvocations());

		WebViewClient client = web.getWebViewClient();
		client.onReceivedError(inner(page), WebViewClient.ERROR_CONNECT, "refused", "http://localhost:8031/News/index");
		assertEquals(View.VISIBLE, page.findViewById(R.id.layoutReload).getVisibility());
		assertEquals("数据加载失败，请点击刷新按钮重试！", toast());
		page.findViewById(R.id.imgReload).performClick();
		assertEquals(View.INVISIBLE, page.findViewById(R.id.layoutReload).getVisibility());
		assertEquals(2, web.getReloadInvocations());

		web.setCanGoBack(true);
		page.finish();
		assertFalse(page.isFinishing());
		follow(page, "action:goback");
		web.setCanGoBack(false);
		page.finish();
		assertTrue(page.isFinishing());

		WebActivity other = start(WebActivity.class, new Intent().putExtra("url", "http://localhost:8031/News/index"));
		follow(other, "action:exit");
		assertTrue(other.isFinishing());
	}
}
