package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ny33333.cunju.guangjiao.handler.RemoteDataHandler;
import com.ny33333.cunju.guangjiao.imageload.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步加载图片：内存缓存、文件缓存，下载在线程池中进行，结果在UI线程回调
 */
public class AsyncImageLoader {
	private static final Map<String, SoftReference<Drawable>> imageCache = new HashMap<String, SoftReference<Drawable>>();
	private final ThreadPoolExecutor executor;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public AsyncImageLoader() {
		this(3, 5, 10L);
	}

	public AsyncImageLoader(int core, int max, long keepAlive) {
		executor = new ThreadPoolExecutor(core, max, keepAlive, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		executor.allowCoreThreadTimeOut(true);
	}

	public Drawable loadDrawable(final Context context, final String imageUrl, final ImageCallback imageCallback) {
		synchronized (imageCache) {
			SoftReference<Drawable> ref = imageCache.get(imageUrl);
			if (ref != null && ref.get() != null) {
				return ref.get();
			}
		}
		executor.execute(new Runnable() {
			public void run() {
				final Drawable drawable = loadImage(context, imageUrl);
				if (drawable != null) {
					synchronized (imageCache) {
						imageCache.put(imageUrl, new SoftReference<Drawable>(drawable));
					}
				}
				handler.post(new Runnable() {
					public void run() {
						imageCallback.imageLoaded(drawable, imageUrl);
					}
				});
			}
		});
		return null;
	}

	private Drawable loadImage(Context context, String imageUrl) {
		File file = cacheFile(context, imageUrl);
		try {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				HttpURLConnection conn = (HttpURLConnection) new URL(imageUrl).openConnection();
				conn.setConnectTimeout(10000);
				File tmp = new File(file.getPath() + ".tmp");
				FileOutputStream out = new FileOutputStream(tmp);
				try {
					RemoteDataHandler.copy(conn.getInputStream(), out);
					out.close();
					tmp.renameTo(file);
				} finally {
					out.close();
					tmp.delete();
					conn.disconnect();
				}
			}
			return Drawable.createFromPath(file.getPath());
		} catch (Exception e) {
			Log.e("nimei", "图片加载失败：" + imageUrl + " " + e);
			return null;
		}
	}

	/** 图片在文件缓存中的位置 */
	public static File cacheFile(Context context, String imageUrl) {
		return new File(FileManager.getSaveFilePath(context), String.valueOf(imageUrl.hashCode()));
	}

	public interface ImageCallback {
		void imageLoaded(Drawable imageDrawable, String imageUrl);
	}
}
