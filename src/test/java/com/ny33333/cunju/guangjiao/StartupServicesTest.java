package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;

import com.ny33333.cunju.guangjiao.common.AESHelper;
import com.ny33333.views.pageindicator.CirclePageIndicator;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.util.ReflectionHelpers;

/** The tutorial, the update check and push messages. */
public class StartupServicesTest extends AppTestBase {

	@Test
	public void tutorialPagesFollowTheIndicatorAndTheLastPageOpensHomeOnAFirstRun() {
		TutorialActivity tutorial = start(TutorialActivity.class);
		ViewPager pager = (ViewPager) tutorial.findViewById(R.id.viewpager);
		CirclePageIndicator indicator = (CirclePageIndicator) tutorial.findViewById(R.id.indicator);
		assertEquals(5, pager.getAdapter().getCount());
		pager.setCurrentItem(3);
		assertEquals(3, (int) ReflectionHelpers.getField(indicator, "mCurrentPage"));

		List<View> pages = ReflectionHelpers.getField(tutorial, "views");
		pages.get(0).performClick();
		assertFalse(tutorial.isFinishing());
		pages.get(4).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
		assertTrue(tutorial.isFinishing());

		TutorialActivity later = start(TutorialActivity.class);
		((List<View>) ReflectionHelpers.getField(later, "views")).get(1).performClick();
		assertNull(shadowOf(later).getNextStartedActivity());
		assertTrue(later.isFinishing());
	}

	@Test
	public void aNewerVersionIsOfferedAtStartAndOpensItsDownload() throws Exception {
		table("Version", "appkey|version_code|info|downurls", "guangjiao_android|2|修复问题|http://localhost:8031/files/app.apk",
				"other|9|别的应用|x");
		MainActivity home = start(MainActivity.class);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("版本有更新", shadowOf(dialog).getTitle().toString());
		assertEquals("修复问题", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(10);
		Intent download = shadowOf(home).getNextStartedActivity();
		assertEquals("http://localhost:8031/files/app.apk", download.getDataString());
	}

	@Test
	public void settingsCheckShowsProgressThenTheServersInfo() throws Exception {
		table("Version", "appkey|version_code|info|downurls", "guangjiao_android|1|当前|x");
		SettingActivity settings = start(SettingActivity.class);
		tap((ListView) settings.findViewById(R.id.mListView1), 2);
		assertEquals("检测中..", shadowOf((ProgressDialog) ShadowProgressDialog.getLatestDialog()).getMessage().toString());
		waitUntil(() -> "当前已是最新版本".equals(toast()));
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
	}

	private static void push(Application app, Intent intent) {
		new GexinSdkMsgReceiver().onReceive(app, intent);
	}

	private static Intent payload(String json) {
		return new Intent().putExtra("action", 10001).putExtra("payload", json.getBytes());
	}

	private static Intent opened(Application app) {
		waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void pushedMessagesOpenTheirScreenOnceTheAppHasStarted() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		push(app, payload("{\"m\":\"News\",\"id\":\"3\",\"title\":\"通知\"}"));
		Thread.sleep(200);
		assertNull(shadowOf(app).getNextStartedActivity());
		Session.setInitFinished(true);
		Intent news = opened(app);
		assertEquals(NewsShowActivity.class.getName(), news.getComponent().getClassName());
		assertEquals("3", news.getStringExtra("newsId"));

		push(app, payload("{\"m\":\"News\",\"id\":\"4\",\"show_mode\":\"1\"}"));
		Session.setInitFinished(true);
		assertEquals(ProductShowActivity.class.getName(), opened(app).getComponent().getClassName());

		push(app, payload("{\"m\":\"Comment\",\"a\":\"index2\",\"id\":\"5\"}"));
		Session.setInitFinished(true);
		Intent comment = opened(app);
		assertEquals(WebActivity.class.getName(), comment.getComponent().getClassName());
		assertTrue(comment.getStringExtra("url").startsWith("http://localhost:8031/Comment/index2/ukey/guangjiao/device_id/"));
		assertTrue(comment.getStringExtra("url").endsWith("/id/5"));

		push(app, payload("{\"m\":\"Feedback\",\"title\":\"回复\"}"));
		Session.setInitFinished(true);
		Intent feedback = opened(app);
		assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
		assertEquals("myfb", feedback.getStringExtra("type"));

		push(app, payload("{\"id\":\"3\"}"));
		Session.setInitFinished(true);
		Thread.sleep(300);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void aClientIdLogsTheDeviceInWithItsEncryptedInfo() throws Exception {
		table("Device", "appkey|device_id|device_info|create_time");
		push(RuntimeEnvironment.getApplication(), new Intent().putExtra("action", 10002).putExtra("clientid", "cid-42"));
		waitUntil(() -> {
			try {
				return read("Device").split("\n").length == 2;
			} catch (Exception e) {
				return false;
			}
		});
		String[] row = read("Device").split("\n")[1].split("\t");
		assertEquals("guangjiao_android", row[0]);
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		String key = ReflectionHelpers.getStaticField(AESHelper.class, "KEY");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
		String info = new String(cipher.doFinal(Base64.decode(row[2], Base64.DEFAULT)), "UTF-8");
		assertTrue(info.contains("\"devicetoken\":\"cid-42\""));
		assertTrue(info.contains("\"device_id\":\"" + row[1] + "\""));
	}
}
