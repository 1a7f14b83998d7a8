package com.ny33333.views.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ny33333.views.ZoomImageView;

/**
 * 可缩放的图片控件；缩放手势之外的轻点当作点击
 */
public class PhotoView extends ZoomImageView {
	private float downX, downY;

	public PhotoView(Context context) {
		super(context);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		}
		super.onTouch(v, event);
		int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) < slop
				&& Math.abs(event.getY() - downY) < slop) {
			performClick();
		}
		return true;
	}
}
