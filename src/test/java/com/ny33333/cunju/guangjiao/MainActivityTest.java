package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen: sections, their module icons from the server, where each icon goes, the news banner, exit. */
public class MainActivityTest extends AppTestBase {
	private static final String[] MODULES = { "NewsCat", "News", "Feedback", "Video", "Setting", "Contactus", "Tutorial",
			"Company", "Secondhand", "Recruitment", "Apps" };
	private static final Class<?>[] SCREENS = { NewsCategoryActivity.class, NewsActivity.class, FeedbackActivity.class,
			VideoActivity.class, SettingActivity.class, ContactusActivity.class, TutorialActivity.class, CompanyActivity.class,
			SecondhandSellActivity.class, RecruitmentActivity.class, AppsMainActivity.class };

	private void icons() throws Exception {
		List<String> rows = new ArrayList<>();
		rows.add("id|group|title|type|module|cat_id|show_mode|link|link_type|open_type|hide_top|unsel_pic|seled_pic");
		for (int i = 0; i < MODULES.length; i++) rows.add(i + "|1|" + MODULES[i] + "|module|" + MODULES[i] + "|7|1|||0|0|u|s");
		rows.add("20|1|短信|module|Sms||||0|0|0|u|s");
		rows.add("21|1|天气|url|Weather|||http://localhost:8031/Weather/index|0|0|1|u|s");
		rows.add("22|1|外链|url|Link|||http://localhost:8031/x|1|1|0|u|s");
		rows.add("23|1|投票|module|Vote||||0|0|0|u|s");
		rows.add("24|2|企业|module|Company||||0|0|0|u|s");
		table("Appicon", rows.toArray(new String[0]));
	}

	private static void section(MainActivity home, int position) {
		GridView grid = (GridView) home.findViewById(R.id.mGridView);
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	private static List<View> shownIcons(MainActivity home) {
		List<View> icons = new ArrayList<>();
		LinearLayout rows = (LinearLayout) home.findViewById(R.id.llCategory);
		for (int r = 0; r < rows.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) rows.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) icons.add(row.getChildAt(c));
		}
		return icons;
	}

	@Test
	public void iconsOpenTheScreenOfEveryModule() throws Exception {
		icons();
		MainActivity home = start(MainActivity.class);
		section(home, 0);
		waitUntil(() -> shownIcons(home).size() == MODULES.length + 4);
		List<View> icons = shownIcons(home);
		assertEquals("NewsCat", ((TextView) icons.get(0).findViewById(R.id.adapter_text1)).getText().toString());
		for (int i = 0; i < MODULES.length; i++) {
			icons.get(i).performClick();
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(MODULES[i], SCREENS[i].getName(), intent.getComponent().getClassName());
			assertEquals(MODULES[i], intent.getStringExtra("title"));
		}
		icons.get(MODULES.length).performClick();
		Intent sms = shadowOf(home).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(home.getString(R.string.pushaddress), sms.getStringExtra("sms_body"));

		icons.get(MODULES.length + 1).performClick();
		Intent web = shadowOf(home).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertTrue(web.getStringExtra("url").startsWith("http://localhost:8031/Weather/index?type=html&ukey=guangjiao&device_id="));
		assertTrue(web.getStringExtra("url").endsWith("&networktype=wifi"));
		assertEquals("1", web.getStringExtra("hideNav"));

		icons.get(MODULES.length + 2).performClick();
		Intent browser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://localhost:8031/x", browser.getDataString());

		icons.get(MODULES.length + 3).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals("该模块暂未开放..", toast());
	}

	@Test
	public void appSquareSettingsAndATapOutsideHidingTheIcons() throws Exception {
		icons();
		MainActivity home = start(MainActivity.class);
		section(home, 2);
		assertEquals(AppsMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		section(home, 5);
		assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		section(home, 1);
		waitUntil(() -> shownIcons(home).size() == 1);
		home.findViewById(R.id.layoutRoot).performClick();
		shownIcons(home).get(0).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void withoutNetworkSaysSoAndLoadsTheIconsWhenTappedLater() throws Exception {
		icons();
		network(0, null);
		MainActivity home = start(MainActivity.class);
		assertEquals(home.getString(R.string.network_error), toast());
		network(ConnectivityManager.TYPE_WIFI, "WIFI");
		section(home, 1);
		assertEquals("数据读取中..", toast());
		waitUntil(() -> shownIcons(home).size() == 1);
	}

	@Test
	public void aFailedIconLoadIsTriedAgainWhenASectionIsTapped() throws Exception {
		MainActivity home = start(MainActivity.class);
		waitUntil(() -> "数据获取失败..".equals(toast()));
		icons();
		section(home, 1);
		assertEquals("数据读取中..", toast());
		waitUntil(() -> shownIcons(home).size() == 1);
	}

	@Test
	public void theNewestNewsShowsABannerOnceAndBackAsksToExit() throws Exception {
		table("News", "id|title", "8|旧闻", "9|最新通知");
		MainActivity home = start(MainActivity.class);
		View banner = home.findViewById(R.id.layoutNotify);
		waitUntil(() -> banner.getVisibility() == View.VISIBLE);
		assertEquals("最新通知", ((TextView) home.findViewById(R.id.txtNewestTitle)).getText().toString());
		banner.performClick();
		assertEquals(NewsShowActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertEquals(9, home.getSharedPreferences("config", 0).getInt("newsMaxId", 0));

		MainActivity again = start(MainActivity.class);
		idleFor(500);
		assertEquals(View.INVISIBLE, again.findViewById(R.id.layoutNotify).getVisibility());

		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(again.getString(R.string.exit), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
