package com.ny33333.views.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.ny33333.views.ZoomImageView;

/**
 * 可缩放的图片控件
 */
public class PhotoView extends ZoomImageView {

	public PhotoView(Context context) {
		super(context);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
