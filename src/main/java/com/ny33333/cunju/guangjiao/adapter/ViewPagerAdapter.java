/*
 * Shows a list of Ad objects as a swipeable banner. The constructor builds one clickable ImageView
 * per ad up front, starts loading its image, and tags it with its index. A tap looks the ad back
 * up by that tag and either opens it in WebActivity or hands its link to the system through
 * ACTION_VIEW. The pager only attaches and detaches these prebuilt views; no views are created
 * later, and the page count is fixed at construction.
 */
package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ny33333.cunju.guangjiao.R;
import com.ny33333.cunju.guangjiao.WebActivity;
import com.ny33333.cunju.guangjiao.beans.Ad;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{
    private Context context;
    /** 广告列表 **/
    private List myList;
    /**
     * Holds one view per ad in list order, so pager position i shows myList entry i.
     */
    private List<ImageView> adList = new ArrayList<ImageView>();
    protected ImageLoader mImageLoader;
    private int count = 0 ;
    private int i;

    public ViewPagerAdapter(final Context context, List list) {
        this.context = context;
        this.myList = list;
        mImageLoader = new ImageLoader(context);
        // A null or empty list leaves count at 0 with no views built, so the pager shows nothing.
        if (list == null || list.size() <= 0) {
            return;
        }
        count = list.size();
        for (i = 0 ; i < list.size(); i++) {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setClickable(true);
            // The click handler uses this index to find its Ad; the views are never rebuilt, so
            // the index matches only while myList keeps its order.
            iv.setTag(i);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Ad ad = (Ad) myList.get(Integer.parseInt(v.getTag().toString()));
                    String type = ad.getType();
                    // Type "0" opens the link in WebActivity, passing the link and title as the
                    // "url" and "title" extras. Any other type, including null, goes to whatever
                    // app handles the URI.
                    if ("0".equals(type)) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", ad.getLink());
                        intent.putExtra("title", ad.getTitle());
                        context.startActivity(intent);
                    }
                    else {
                        Intent intentView = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getLink()));
                        // startActivity throws if no app can handle the URI; that failure is
                        // caught and reported with a short toast instead of crashing.
                        try {
                            context.startActivity(intentView);
                        } catch (Exception e) {
                            Toast.makeText(context, "下载失败，无法启动浏览器!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            adList.add(iv);
            // Every element must be an Ad. Its image starts loading here, before the page is first
            // shown.
            setViewImage(iv, ((Ad)list.get(i)).getImage(), false);
        }
    }


    @Override
    public int getCount() {
        return count;
    }


    /*
    * (non-Javadoc)
    *
    * @see
    * android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View,
    * java.lang.Object)
    */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.view.PagerAdapter#destroyItem(android.view.View,
     * int, java.lang.Object)
     */
    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((ImageView) view);
    }

    /**
     * Reuses the prebuilt view for this position and adds it at index 0. destroyItem removes it,
     * so it can be added again when the page returns.
     */
    @Override
    public Object instantiateItem(View collection, int position) {
        ((ViewPager)collection).addView(adList.get(position), 0);
        return adList.get(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    /**
     * Returning null means the pager keeps no adapter state across recreation.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {

    }
    @Override
    public void finishUpdate(View container) {

    }

    /**
     * 设置控件的图片, 地址为空时显示默认图
     *
     * @param v
     *            控件
     * @param urlText
     *            图片文件名或url
     * @param isLoadOnlyFromCache
     *            未使用
     */
    protected void setViewImage(ImageView v, String urlText,
                                boolean isLoadOnlyFromCache) {
        // An empty URL shows the bundled placeholder instead of calling the loader.
        if (urlText.length() > 0) {
            Log.e(Common.TAG, "图片路径:" + urlText);
            mImageLoader.DisplayImage(urlText, v, false);
        } else {
            v.setImageResource(R.drawable.placeholder_img_720x280);
        }
    }
}
