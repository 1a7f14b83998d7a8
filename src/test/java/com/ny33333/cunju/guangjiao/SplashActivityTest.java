package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SplashActivityTest extends AppTestBase {

	@Test
	public void firstRunWritesDefaultsKeepsIconGroupsAndOpensMain() throws Exception {
		table("Appicon", "id|group|title|type|module", "1|1|新闻|module|News", "2|3|应用|module|Apps", "3|1|视频|module|Video");
		SplashActivity splash = start(SplashActivity.class);
		Intent intent = next(splash);

		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		SharedPreferences sp = splash.getSharedPreferences("config", 0);
		assertFalse(sp.getBoolean("isFirst", true));
		assertFalse(sp.getBoolean("soundOn", true));
		assertFalse(sp.getBoolean("loadBigImg", true));
		Map<String, Object> groups = Session.getCategoryData();
		assertEquals(2, groups.size());
		assertEquals("视频", ((List<Map<String, Object>>) groups.get("1")).get(1).get("title"));
	}

	@Test
	public void withNoServerStillOpensMain() throws Exception {
		stopServer();
		SplashActivity splash = start(SplashActivity.class);
		assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
		assertEquals(null, Session.getCategoryData());
	}
}
