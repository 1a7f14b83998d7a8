package com.ny33333.cunju.guangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ny33333.cunju.guangjiao.beans.Vote;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.DeviceManager;
import com.ny33333.views.ZoomImageView;
import com.ny33333.views.photoview.PhotoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Videos, votes, the emergency numbers and the photo view. */
public class MediaAndHelpTest extends AppTestBase {

	@Test
	public void videosAreListedAndPlayedThenClosed() throws Exception {
		picture("v.png", 64, 32);
		table("Video", "id|title|image|url|total_time", "1|宣传片|http://localhost:8031/v.png|http://localhost:8031/v.mp4|03:20",
				"2|龙舟赛||http://localhost:8031/w.mp4|05:10");
		VideoActivity videos = start(VideoActivity.class);
		ListView list = videos.listView;
		waitForRows(list, 2);
		ImageView first = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.video_img);
		waitUntil(() -> fetched("http://localhost:8031/v.png!640x320"));
		assertEquals((videos.widthOfScreen - Common.dip2px(videos, 12)) / 2, first.getLayoutParams().height);
		ImageView missing = (ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.video_img);
		assertEquals(R.drawable.placeholder_video_720x360, shadowOf(missing.getDrawable()).getCreatedFromResId());
		assertEquals("05:10", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.total_time)).getText().toString());

		tap(list, 1);
		Intent play = shadowOf(videos).getNextStartedActivity();
		assertEquals("http://localhost:8031/w.mp4", play.getStringExtra("video_url"));
		VideoPlayActivity player = start(VideoPlayActivity.class, play);
		VideoView video = (VideoView) player.findViewById(R.id.video);
		assertEquals("http://localhost:8031/w.mp4", shadowOf(video).getVideoURIString());
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertEquals(player.getString(R.string.finished_playing), toast());
		player.findViewById(R.id.btnClose).performClick();
		assertTrue(player.isFinishing());
	}

	@Test
	public void votesOfTheCategoryOpenTheirPage() throws Exception {
		table("Vote", "id|cat_id|title|thumb|create_time", "1|1|最美庭院|x|2026-11-10", "2|1|广场命名||2026-11-12", "3|2|好人好事||2026-11-15");
		VoteActivity votes = start(VoteActivity.class, new Intent().putExtra("cat_id", "1").putExtra("cat_name", "村务投票"));
		waitForRows(votes.listView, 2);
		tap(votes.listView, 1);
		Intent show = shadowOf(votes).getNextStartedActivity();
		assertEquals("广场命名", ((Vote) show.getSerializableExtra("vote")).getTitle());
		VoteShowActivity page = start(VoteShowActivity.class, show);
		assertTrue(loadedUrl(page).startsWith("http://localhost:8031/Vote/show/id/2/ukey/guangjiao?device_id=" + DeviceManager.getUUID(page)));
		assertEquals("广场命名", ((TextView) page.findViewById(R.id.top_menu_title)).getText().toString());
	}

	@Test
	public void emergencyNumbersAreListedAndDialled() {
		PhoneActivity phones = start(PhoneActivity.class);
		ListView list = (ListView) phones.findViewById(R.id.list);
		assertEquals(9, list.getAdapter().getCount());
		assertEquals("刑警中队", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.name)).getText().toString());
		list.getAdapter().getView(1, null, list).performClick();
		Intent dial = shadowOf(phones).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:27782106", dial.getDataString());
	}

	/** A touch of one finger or more at the given x, y pairs. */
	private static void touch(View view, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			points[i] = new MotionEvent.PointerCoords();
			points[i].x = xy[2 * i];
			points[i].y = xy[2 * i + 1];
		}
		long t = android.os.SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, ids, points, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void aZoomedPhotoDraggedPastItsEdgeSnapsBackToTheEdgeOfItsView() {
		ZoomImageView photo = new ZoomImageView(RuntimeEnvironment.getApplication());
		photo.setImageBitmap(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
		photo.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		photo.layout(0, 0, 800, 600);
		touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
		touch(photo, MotionEvent.ACTION_UP, 100, 100);
		touch(photo, MotionEvent.ACTION_DOWN, 300, 300);
		touch(photo, MotionEvent.ACTION_POINTER_DOWN, 300, 300, 400, 300);
		touch(photo, MotionEvent.ACTION_MOVE, 275, 300, 425, 300);
		touch(photo, MotionEvent.ACTION_POINTER_UP, 275, 300, 425, 300);
		touch(photo, MotionEvent.ACTION_UP, 275, 300);
		// zoomed by 1.5 about (350, 300): 1200 pixels wide, from x -175; dragged 300 to the left leaves a gap at the right
		touch(photo, MotionEvent.ACTION_DOWN, 400, 300);
		touch(photo, MotionEvent.ACTION_MOVE, 100, 300);
		touch(photo, MotionEvent.ACTION_MOVE, 100, 300);
		touch(photo, MotionEvent.ACTION_UP, 100, 300);
		float[] values = new float[9];
		photo.getImageMatrix().getValues(values);
		assertEquals(800 - 1200, values[Matrix.MTRANS_X], 0.5f);
	}

	@Test
	public void thePhotoIsShownZoomableAndATapClosesIt() throws Exception {
		picture("p.png", 40, 30);
		PhotoShowActivity activity = start(PhotoShowActivity.class, new Intent().putExtra("photo", "http://localhost:8031/p.png"));
		PhotoView photo = (PhotoView) activity.findViewById(R.id.imgPicture);
		waitUntil(() -> photo.getDrawable() != null);
		assertTrue(fetched("http://localhost:8031/p.png!w72"));
		long t = android.os.SystemClock.uptimeMillis();
		photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
		photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
		assertTrue(activity.isFinishing());
	}
}
