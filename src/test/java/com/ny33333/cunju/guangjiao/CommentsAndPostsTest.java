package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Comments, feedback and posts with photos, through the stand-in server. */
public class CommentsAndPostsTest extends AppTestBase {

	/** The dialog the screen shows next, the progress dialog aside. */
	private static AlertDialog dialog() {
		waitUntil(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			return d != null && d.isShowing() && !(d instanceof ProgressDialog);
		});
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog.reset();
		return dialog;
	}

	private static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	private static void ok(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(10);
	}

	/** Past MyActivity's double-click guard, which ignores a send within a second of the last one. */
	private static void pause() throws InterruptedException {
		Thread.sleep(1100);
	}

	private static String get(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	@Test
	public void aCommentIsCheckedPostedStoredAndThePageReloads() throws Exception {
		table("Comment", "id|module|item_id|content|create_time");
		CommentActivity page = start(CommentActivity.class, new Intent().putExtra("item_id", "3").putExtra("module", "News"));
		assertTrue(loadedUrl(page).startsWith("http://localhost:8031/Comment/index2/type/html/module/News/item_id/3?ukey=guangjiao&device_id="));
		page.findViewById(R.id.top_menu_right).performClick();
		Intent addIntent = shadowOf(page).getNextStartedActivity();
		CommentAddActivity add = start(CommentAddActivity.class, addIntent);
		pause();

		add.findViewById(R.id.top_menu_right).performClick();
		assertEquals("评论内容不能为空!!", message(dialog()));
		pause();
		((EditText) add.findViewById(R.id.message)).setText("修得好");
		add.findViewById(R.id.top_menu_right).performClick();
		AlertDialog answer = dialog();
		assertEquals("提交成功", message(answer));
		assertTrue(read("Comment").contains("News\t3\t修得好"));
		ok(answer);
		assertTrue(add.isFinishing());
		shadowOf(page).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
		assertEquals(1, shadowOf(inner(page)).getReloadInvocations());
		assertTrue(get(loadedUrl(page)).contains("修得好"));

		CommentActivity feedbackComments = start(CommentActivity.class, new Intent().putExtra("item_id", "1"));
		assertTrue(loadedUrl(feedbackComments).contains("/module/Feedback/item_id/1?"));
	}

	private static android.webkit.WebView inner(WebActivity activity) {
		return (android.webkit.WebView) activity.webView.getView();
	}

	@Test
	public void feedbackShowsTheListOfItsTypeAndReloadsAfterAPost() {
		FeedbackActivity all = start(FeedbackActivity.class);
		assertTrue(loadedUrl(all).startsWith("http://localhost:8031/Feedback/index/ukey/guangjiao?networktype="));
		FeedbackActivity mine = start(FeedbackActivity.class, new Intent().putExtra("type", "myfb").putExtra("title", "我的反馈"));
		assertTrue(loadedUrl(mine).startsWith("http://localhost:8031/Feedback/index/type/myfb/device_id/"));
		mine.findViewById(R.id.top_menu_right).performClick();
		Intent post = shadowOf(mine).getNextStartedActivity();
		assertEquals(SecondhandAddActivity.class.getName(), post.getComponent().getClassName());
		shadowOf(mine).receiveResult(post, 100, new Intent());
		assertEquals(1, shadowOf(inner(mine)).getReloadInvocations());
	}

	/**
	 * Takes a photo through the screen's camera choice: the camera writes the picture where it was asked to,
	 * a second or more after the last one (the screen names both its camera file and its copy by the second).
	 */
	private static File takePhoto(SecondhandAddActivity activity) throws Exception {
		pause();
		activity.findViewById(R.id.imgBtnSelecte).performClick();
		ListView choices = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		tap(choices, 0);
		Intent camera = shadowOf(activity).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		File picture = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
		pause();
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
		return picture;
	}

	@Test
	public void aPostWithPhotosIsCheckedLimitedSentAndStored() throws Exception {
		table("Feedback", "id|content|device_id|type_id|photo|create_time|title");
		SecondhandAddActivity add = start(SecondhandAddActivity.class);
		pause();
		add.findViewById(R.id.top_menu_right).performClick();
		assertEquals("宝贝描述不能为空!!", message(dialog()));

		LinearLayout photos = (LinearLayout) add.findViewById(R.id.layoutImgList);
		for (int i = 0; i < 5; i++) takePhoto(add);
		assertEquals(5, photos.getChildCount());
		add.findViewById(R.id.imgBtnSelecte).performClick();
		assertEquals("最多可上传5张图片", toast());

		photos.getChildAt(4).performClick();
		AlertDialog remove = dialog();
		assertEquals("确定要删除图片吗??", message(remove));
		ok(remove);
		assertEquals(4, photos.getChildCount());

		((EditText) add.findViewById(R.id.edtTitle)).setText("出售单车");
		((EditText) add.findViewById(R.id.edtContent)).setText("九成新单车");
		add.findViewById(R.id.top_menu_right).performClick();
		AlertDialog answer = dialog();
		assertEquals("发布成功", message(answer));
		String[] row = read("Feedback").split("\n")[1].split("\t");
		assertEquals("九成新单车", row[1]);
		assertEquals("出售单车", row[6]);
		String[] stored = row[4].split(",");
		assertEquals(4, stored.length);
		for (String photo : stored) assertTrue(new File(DATA, photo).length() > 0);
		ok(answer);
		assertEquals(100, shadowOf(add).getResultCode());
		assertTrue(add.isFinishing());
	}

	@Test
	public void aPhotoTakenWhileTheScreenIsRecreatedArrives() throws Exception {
		ActivityController<SecondhandAddActivity> controller = Robolectric.buildActivity(SecondhandAddActivity.class).setup();
		pause();
		controller.get().findViewById(R.id.imgBtnSelecte).performClick();
		tap((ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), 0);
		Intent camera = shadowOf(controller.get()).getNextStartedActivity();
		controller.recreate();
		SecondhandAddActivity add = controller.get();
		File picture = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
		pause();
		shadowOf(add).callOnActivityResult(1, Activity.RESULT_OK, null);
		LinearLayout photos = (LinearLayout) add.findViewById(R.id.layoutImgList);
		assertEquals(1, photos.getChildCount());
	}

	@Test
	public void leavingWithPhotosAsksAndDeletesThem() throws Exception {
		SecondhandAddActivity add = start(SecondhandAddActivity.class);
		takePhoto(add);
		File[] saved = new File(Environment.getExternalStorageDirectory(), "guangjiao/tmp").listFiles();
		assertEquals(1, saved.length);
		add.finish();
		AlertDialog ask = dialog();
		assertEquals("确定要退出吗？", message(ask));
		assertFalse(add.isFinishing());
		ok(ask);
		assertTrue(add.isFinishing());
		assertFalse(saved[0].exists());
	}
}
