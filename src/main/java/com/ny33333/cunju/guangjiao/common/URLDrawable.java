package com.ny33333.cunju.guangjiao.common;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 网络图片占位：图片加载完成前画加载图，完成后画图片
 */
public class URLDrawable extends BitmapDrawable {
	protected Drawable drawable;

	@Override
	public void draw(Canvas canvas) {
		if (drawable != null) {
			drawable.draw(canvas);
		}
	}
}
