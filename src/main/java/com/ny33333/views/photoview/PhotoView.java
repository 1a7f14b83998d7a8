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
	private int mTouchSlop;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		}
		super.onTouch(v, event);
		if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) < mTouchSlop
				&& Math.abs(event.getY() - downY) < mTouchSlop) {
			performClick();
		}
		return true;
	}
}
