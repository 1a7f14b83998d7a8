/*
 * Pages through a fixed list of ready-made views. Each view is added to the ViewPager when its
 * position is instantiated and removed when the position is destroyed, and the same instance is
 * reused if the page comes back. The page count is taken once at construction, so later changes to
 * the list's size are not reflected. No state is saved or restored; those callbacks only log.
 */
package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ny33333.cunju.guangjiao.common.Common;

import java.util.List;

public class TutorialAdapter extends PagerAdapter{
    private Context context;
    private List<View> adList;
    private ImageView[] imageView = new ImageView[3];
    private int count = 0 ;
    private int i;

    public TutorialAdapter(Context context, List list) {
        this.context = context;
        this.adList = list;
        // The list must be non-null; the count is a snapshot of its size at this point.
        count = list.size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Log.d(Common.TAG, "is view:");
        return view == (View)object;
    }

    @Override
    public void startUpdate(View container) {
        Log.d(Common.TAG, "start update:");
    }

    /**
     * Adds the prebuilt view at index 0 of the pager and returns that same view, so
     * isViewFromObject matches it by identity. A view must be removed by destroyItem before it can
     * be added again.
     */
    @Override
    public Object instantiateItem(View collection, int position) {
        ((ViewPager)collection).addView(adList.get(position), 0);
        return adList.get(position);
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        Log.d(Common.TAG, "remove position:" + position);
        ((ViewPager)collection).removeView((View) view);
    }

    @Override
    public void finishUpdate(View container) {
        Log.d(Common.TAG, "finishUpdate");
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        Log.d(Common.TAG, "restore state:");
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no adapter state across recreation.
        return null;
    }
}
