package com.ny33333.cunju.guangjiao.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ny33333.cunju.guangjiao.adapter.AsyncImageLoader;

/**
 * 把网络图片显示到ImageView上
 */
public class ImageLoader {
	private Context mContext;
	private AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();

	public ImageLoader(Context context) {
		mContext = context;
	}

	public void DisplayImage(final String url, final ImageView imageView, boolean isLoadOnlyFromCache) {
		imageView.setTag(url);
		Drawable drawable = mAsyncImageLoader.loadDrawable(mContext, url, new AsyncImageLoader.ImageCallback() {
			public void imageLoaded(Drawable imageDrawable, String imageUrl) {
				if (imageDrawable != null && imageUrl.equals(imageView.getTag())) {
					imageView.setImageDrawable(imageDrawable);
				}
			}
		});
		if (drawable != null) {
			imageView.setImageDrawable(drawable);
		}
	}
}
