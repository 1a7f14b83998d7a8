package com.ny33333.views.pageindicator;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 广告ViewPager：每次翻页都通知changeTextHandler，即使指示器设置了自己的OnPageChangeListener
 */
public class AdViewPager extends ViewPager {
	private Handler mChangeTextHandler;

	public AdViewPager(Context context) {
		super(context);
		setOnPageChangeListener(null);
	}

	public AdViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPageChangeListener(null);
	}

	public void setChangeTextHandler(Handler handler) {
		mChangeTextHandler = handler;
	}

	@Override
	public void setOnPageChangeListener(final OnPageChangeListener listener) {
		super.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (listener != null) listener.onPageSelected(position);
				if (mChangeTextHandler != null) mChangeTextHandler.sendEmptyMessage(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (listener != null) listener.onPageScrollStateChanged(state);
			}
		});
	}
}
