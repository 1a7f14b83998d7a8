/*
 * Shows a five-page swipeable tutorial, all pages with the same background, and closes it when a
 * page is tapped. On first launch only the last page reacts to taps; that tap clears the isFirst
 * flag and opens MainActivity. On later visits any page closes the tutorial without opening
 * anything new.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ny33333.cunju.guangjiao.adapter.TutorialAdapter;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.views.pageindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class TutorialActivity extends MyActivity implements View.OnClickListener,
		ViewPager.OnPageChangeListener {
	private static final int[] pics = { R.drawable.background_main,
		R.drawable.background_main, R.drawable.background_main,
			R.drawable.background_main, R.drawable.background_main };

	private ViewPager vp;
	private TutorialAdapter vpAdapter;
	private List<View> views;
	boolean isFirst;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(Common.TAG, "come to viewpager");
		// Read once here to decide which pages get the click listener; onClick reads the flag
		// again.
		isFirst = sp.getBoolean("isFirst",true);

		views = new ArrayList<View>();

		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

		// 初始化图片资源
		int count = pics.length;
		for (int i = 0; i < count; i++) {
			LinearLayout iv = new LinearLayout(this);
			 // With five pictures, first launch leaves pages 0 to 3 without a listener and makes
			 // only page 4 clickable.
			 if (!isFirst || i == count - 1) iv.setOnClickListener(this);
			iv.setBackgroundResource(pics[i]);
			views.add(iv);
		}

		vp = (ViewPager) findViewById(R.id.viewpager);		
		vpAdapter = new TutorialAdapter(this, views);
		vp.setAdapter(vpAdapter);
		vp.setOnPageChangeListener(this);
		vp.setOnClickListener(this);
		
		CirclePageIndicator mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);			
        mIndicator.setViewPager(vp);
	}



	@Override
	public void onPageScrollStateChanged(int arg0) {
	
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {

	}



	@Override
	public void onClick(View v) {
		// Reads the preference again instead of the field, so the value includes any write made
		// since onCreate. When the flag is already false, the activity only finishes and returns
		// to whatever opened it.
		boolean isFirst = sp.getBoolean("isFirst",true);
		if(isFirst){
			editor.putBoolean("isFirst", false);
			editor.commit();
			Log.d(Common.TAG, "position tag:");
			Intent intent = new Intent(TutorialActivity.this, MainActivity.class);
			startActivity(intent);
		}

		finish();
	}

	@Override
	public int getContentView() {
		return R.layout.activity_tutorial;
	}
}
