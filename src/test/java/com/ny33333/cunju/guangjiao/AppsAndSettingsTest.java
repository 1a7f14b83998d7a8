package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ny33333.views.pageindicator.AdViewPager;
import com.ny33333.views.pageindicator.CirclePageIndicator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The app square and the settings screen. */
public class AppsAndSettingsTest extends AppTestBase {

	private static String text(AppsMainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void appSquareSplitsInstalledAppsAndShowsTheBanner() throws Exception {
		table("Appstore", "project_id|name|icon|downloads|package_name|platform",
				"1|光教村居|i|10|com.ny33333.cunju.guangjiao|android", "2|天气|i|20|com.example.weather|android",
				"3|公交|i|30|com.example.bus|android", "4|苹果版|i|40|com.example.ios|ios");
		picture("ad.png", 72, 28);
		table("Appstore_getappimage", "id|title|image|link|type", "1|新版上线|http://localhost:8031/ad.png|http://localhost:8031/new|0",
				"2|杏坛天气|http://localhost:8031/ad.png|http://weather.example/|1");
		PackageInfo weather = new PackageInfo();
		weather.packageName = "com.example.weather";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weather);

		AppsMainActivity activity = start(AppsMainActivity.class);
		waitUntil(() -> text(activity, R.id.txtIsInstalled).equals("已安装的应用(2)"));
		assertEquals("未安装的应用(1)", text(activity, R.id.txtNoInstalled));
		waitUntil(() -> text(activity, R.id.txtAdTitle).equals("新版上线"));

		GridView installed = (GridView) activity.findViewById(R.id.mGridView);
		tap(installed, 0);
		assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		tap(installed, 1);
		assertEquals("应用未安装", toast());

		ListView notInstalled = (ListView) activity.findViewById(R.id.mListView);
		assertEquals("30", ((TextView) notInstalled.getAdapter().getView(0, null, notInstalled).findViewById(R.id.adapter_text2)).getText());
		tap(notInstalled, 0);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals("公交", detail.getStringExtra("title"));
		assertEquals("http://localhost:8031//Appstore/detail/project_id/3/ukey/guangjiao", detail.getStringExtra("url"));

		AdViewPager banner = (AdViewPager) activity.findViewById(R.id.viewpager);
		banner.setCurrentItem(1);
		idleFor(10);
		assertEquals("杏坛天气", text(activity, R.id.txtAdTitle));
		assertEquals(1, (int) ReflectionHelpers.getField(activity.findViewById(R.id.indicator), "mCurrentPage"));
		ImageView page0 = (ImageView) banner.getChildAt(1), page1 = (ImageView) banner.getChildAt(0);
		waitUntil(() -> page0.getDrawable() != null && page1.getDrawable() != null);
		page0.performClick();
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://localhost:8031/new", web.getStringExtra("url"));
		assertEquals("新版上线", web.getStringExtra("title"));
		page1.performClick();
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://weather.example/", browser.getDataString());

		activity.findViewById(R.id.btnShowMore2).performClick();
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppsActivity.class.getName(), more.getComponent().getClassName());
		AppsActivity all = start(AppsActivity.class, more);
		ListView list = (ListView) all.findViewById(R.id.mListView);
		waitForRows(list, 3);
		tap(list, 1);
		assertTrue(shadowOf(all).getNextStartedActivity().getStringExtra("url").endsWith("/Appstore/detail/project_id/2/ukey/guangjiao"));
	}

	@Test
	public void appSquareSaysWhenNoAppsCame() throws Exception {
		start(AppsMainActivity.class);
		waitUntil(() -> "数据获取失败".equals(toast()));
	}

	@Test
	public void settingsRowsOpenTheirPagesAndShare() {
		SettingActivity settings = start(SettingActivity.class);
		ListView first = (ListView) settings.findViewById(R.id.mListView1);
		ListView second = (ListView) settings.findViewById(R.id.mListView2);

		tap(first, 1);
		Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(settings.getString(R.string.app_full_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(settings.getString(R.string.pushaddress) + "\n" + settings.getString(R.string.pushdownurls), send.getStringExtra(Intent.EXTRA_TEXT));

		tap(first, 3);
		assertEquals("http://localhost:8031/Apps/getVersionInfo?appkey=guangjiao_android", shadowOf(settings).getNextStartedActivity().getStringExtra("url"));
		tap(second, 0);
		assertEquals("http://localhost:8031//PublicThree/example", shadowOf(settings).getNextStartedActivity().getStringExtra("url"));
		tap(second, 1);
		String feedback = shadowOf(settings).getNextStartedActivity().getStringExtra("url");
		assertTrue(feedback.startsWith("http://localhost:8031//PublicThree/CJFeedback/?ukey=guangjiao&device_id="));
		tap(second, 2);
		Intent support = shadowOf(settings).getNextStartedActivity();
		assertEquals("技术支持", support.getStringExtra("title"));
		assertTrue(support.getStringExtra("url").startsWith("http://localhost:8031//Public/support/?ukey=guangjiao&device_id="));
		tap(second, 3);
		assertEquals(ContactusActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bigImagesToggleOnMobileNetworksChangesTheImageSizeAsked() throws Exception {
		network(ConnectivityManager.TYPE_MOBILE, "MOBILE");
		picture("logo.png", 64, 64);
		table("Company", "id|name|logo|hits", "1|五金厂|http://localhost:8031/logo.png|5");
		CompanyActivity small = start(CompanyActivity.class);
		ListView list = (ListView) small.findViewById(R.id.mListView);
		waitForRows(list, 1);
		list.getAdapter().getView(0, null, list);
		waitUntil(() -> fetched("http://localhost:8031/logo.png!64x64"));

		SettingActivity settings = start(SettingActivity.class);
		ListView first = (ListView) settings.findViewById(R.id.mListView1);
		View row = first.getAdapter().getView(4, null, first);
		ToggleButton toggle = (ToggleButton) row.findViewById(R.id.togglePhotoOn);
		assertEquals(View.VISIBLE, toggle.getVisibility());
		assertEquals(View.GONE, first.getAdapter().getView(0, null, first).findViewById(R.id.togglePhotoOn).getVisibility());
		toggle.performClick();
		assertTrue(settings.getSharedPreferences("config", 0).getBoolean("loadBigImg", false));

		CompanyActivity big = start(CompanyActivity.class);
		ListView bigList = (ListView) big.findViewById(R.id.mListView);
		waitForRows(bigList, 1);
		bigList.getAdapter().getView(0, null, bigList);
		waitUntil(() -> fetched("http://localhost:8031/logo.png!128x128"));
	}
}
