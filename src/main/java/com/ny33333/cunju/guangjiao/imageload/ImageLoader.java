package com.ny33333.cunju.guangjiao.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ny33333.cunju.guangjiao.adapter.AsyncImageLoader;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 把网络图片显示到ImageView上
 */
public class ImageLoader {
	private Context mContext;
	private AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	/** 每个ImageView最后要显示的地址；不占用控件的tag */
	private final Map<ImageView, String> mWanted = new WeakHashMap<ImageView, String>();

	public ImageLoader(Context context) {
		mContext = context;
	}

	public void DisplayImage(final String url, final ImageView imageView, boolean isLoadOnlyFromCache) {
		mWanted.put(imageView, url);
		if (isLoadOnlyFromCache && !AsyncImageLoader.cacheFile(mContext, url).exists()) {
			return; // 只从缓存取：未缓存的图片不下载
		}
		Drawable drawable = mAsyncImageLoader.loadDrawable(mContext, url, new AsyncImageLoader.ImageCallback() {
			public void imageLoaded(Drawable imageDrawable, String imageUrl) {
				if (imageDrawable != null && imageUrl.equals(mWanted.get(imageView))) {
					imageView.setImageDrawable(imageDrawable);
				}
			}
		});
		if (drawable != null) {
			imageView.setImageDrawable(drawable);
		}
	}

	/** 控件不再显示网络图片：尚未下载完的图片不再显示到它上面 */
	public void cancel(ImageView imageView) {
		mWanted.remove(imageView);
	}
}
