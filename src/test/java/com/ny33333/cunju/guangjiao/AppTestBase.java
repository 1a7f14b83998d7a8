package com.ny33333.cunju.guangjiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.ny33333.cunju.guangjiao.adapter.AsyncImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cms.CmsServer;

/** Runs the app's screens under Robolectric against the CMS stand-in on localhost:8031, with each test's own data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	static final File DATA = new File("target/cms-test-data");
	static ServerSocket server;

	@Before
	public void startServer() throws IOException {
		delete(DATA);
		DATA.mkdirs();
		if (server == null) server = CmsServer.start(DATA, 8031);
		network(ConnectivityManager.TYPE_WIFI, "WIFI");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowAlertDialog.reset();
		Session.setIsRunning(false);
		Session.setCategoryData(null);
	}

	@After
	public void settle() {
		idleFor(50);
	}

	/** A row or query map from alternating keys and values. */
	static Map<String, Object> row(String... kv) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
		return map;
	}

	/** The device's active network, as a real device reports it; null type name for none. */
	static void network(int type, String typeName) {
		NetworkInfo info = null;
		if (typeName != null) {
			info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
			ReflectionHelpers.setField(info, "mTypeName", typeName);
		}
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(info);
	}

	static void stopServer() throws IOException {
		if (server != null) server.close();
		server = null;
	}

	/** Writes Module.tsv: one line a row, cells separated by "|". */
	static void table(String module, String... lines) throws IOException {
		Files.write(new File(DATA, module + ".tsv").toPath(), String.join("\n", lines).replace('|', '\t').concat("\n").getBytes(StandardCharsets.UTF_8));
	}

	/** A picture of the given size on the server, at DATA/name. */
	static void picture(String name, int width, int height) throws IOException {
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", new File(DATA, name));
	}

	/** Whether the app has downloaded the image at this address (its file cache holds it); the memory cache
	 * outlives a test, so each test names its own pictures. */
	static boolean fetched(String url) {
		return AsyncImageLoader.cacheFile(RuntimeEnvironment.getApplication(), url).exists();
	}

	static String read(String module) throws IOException {
		return new String(Files.readAllBytes(new File(DATA, module + ".tsv").toPath()), StandardCharsets.UTF_8);
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent());
	}

	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Lets the app's background threads run and the main looper deliver what they posted, until cond holds. */
	static void waitUntil(BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 15000;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idleFor(100);
		}
	}

	static Intent next(Activity activity) {
		waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** A finger dragged dy pixels down (up when negative) over a pull-to-refresh view, then lifted. */
	static void pull(View view, float dy) {
		long t = SystemClock.uptimeMillis();
		float y = dy > 0 ? 20 : 20 - dy;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y + dy / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, y + dy, 0));
	}

	/** Taps row position of a list, as the user's finger would once the row is on screen. */
	static void tap(AdapterView<?> list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	static void waitForRows(AdapterView<?> list, int count) {
		waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
	}

	/** The address last loaded into a screen's X5 WebView (the system WebView inside it, here). */
	static String loadedUrl(WebActivity activity) {
		return shadowOf((android.webkit.WebView) activity.webView.getView()).getLastLoadedUrl();
	}

	static String toast() {
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) for (File c : children) delete(c);
		f.delete();
	}
}
