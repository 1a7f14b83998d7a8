/*
 * Pages product entries in a ViewPager, each page inflated from one layout and filled in
 * SimpleAdapter style: the i-th key in mFrom supplies the value for the view with the i-th id in
 * mTo. instantiateItem inflates the page and caches its looked-up views in the page's tag.
 * bindView then fills those views, and setAction wires the clicks that switch between the short
 * and full description. Images load through one shared ImageLoader, with an optional size suffix
 * from the constructor's first extra argument appended to URLs. Live pages are kept in viewMap by
 * position between instantiateItem and destroyItem.
 */
package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.ny33333.cunju.guangjiao.R;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.imageload.ImageLoader;
import com.ny33333.views.photoview.PhotoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductPagerAdapter extends PagerAdapter {
    protected List<? extends Map<String, ?>> mData;
    protected int mResource;
    protected String[] mFrom;
    protected int[] mTo;
    protected LayoutInflater mInflater;
    protected ImageLoader mImageLoader ;
    protected SimpleAdapter.ViewBinder mViewBinder;
    /**
     * Position-to-page map, filled in instantiateItem and emptied in destroyItem, so it holds only
     * the pages the pager currently has attached.
     */
    protected Map<Integer, View> viewMap = new HashMap();
    /**
     * Stays empty unless a first extra constructor argument is given; bindView appends it to image
     * URLs that contain no "!".
     */
    protected String imgSize = "";
    protected Context context;

    public ProductPagerAdapter(Context context, List<? extends Map<String, Object>> data,
                               int resource, String[] from, int[] to,String ...param) {
        mData = data;
        mResource = resource;
        mFrom = from;
        mTo = to;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // Only the first extra argument is read; any further ones are ignored.
        if (param.length > 0) {
            imgSize = param[0];
        }
        mImageLoader = new ImageLoader(context);
    }

    public ImageLoader getImageLoader (){
        return mImageLoader;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Requires the page's tag to be the View array built in instantiateItem, index-aligned with
     * mTo and mFrom, and mFrom must be at least as long as mTo. A null entry in mData leaves the
     * page unbound.
     */
    private void bindView(int position, View view) {
        final Map dataSet = mData.get(position);
        if (dataSet == null) {
            return;
        }

        final SimpleAdapter.ViewBinder binder = mViewBinder;
        final View[] holder = (View[]) view.getTag();
        final String[] from = mFrom;
        final int[] to = mTo;
        final int count = to.length;

        for (int i = 0; i < count; i++) {
            final View v = holder[i];
            if (v != null) {
                final Object data = dataSet.get(from[i]);
                // Null values become "", so a TextView is cleared instead of showing "null", and
                // the binder always receives a non-null string.
                String text = data == null ? "" : data.toString();
                boolean bound = false;
                if (binder != null) {
                    // A custom binder that returns true takes over this view, and the default
                    // handling below is skipped.
                    bound = binder.setViewValue(v, data, text);

                }

                if (!bound) {
                    if (v instanceof Checkable) {
                        if (data instanceof Boolean) {
                            ((Checkable) v).setChecked((Boolean) data);
                        } else {
                            throw new IllegalStateException(v.getClass().getName() +
                                    " should be bound to a Boolean, not a " + data.getClass());
                        }
                    } else if (v instanceof TextView) {
                        ((TextView) v).setText(text);


                    } else if (v instanceof ImageView) {
                        // The "poid" key drives visibility: a non-empty value hides the image
                        // (INVISIBLE keeps its space), while an empty or missing one shows it. The
                        // image is still loaded in both cases.
                        if (from[i].equals("poid") ){
                            if (data != null && !"".equals(data.toString()) ) {
                                v.setVisibility(View.INVISIBLE);
                            }
                            else {
                                v.setVisibility(View.VISIBLE);
                            }
                        }
                        // An Integer value is treated as a drawable resource id; anything else is
                        // treated as a URL string.
                        if (data instanceof Integer) {
                            ((ImageView) v).setImageResource((Integer) data);
                        } else {
                            // append the size suffix unless the URL already carries one
                            String imgPath = text;
                            // Example: with imgSize "_s", "a.jpg" becomes "a.jpg_s", while
                            // "a.jpg!x" is used as is.
                            if (text.indexOf("!")  < 0) {
                                imgPath += imgSize;
                            }
                            mImageLoader.DisplayImage(imgPath, (ImageView) v, false);
                            Log.e(Common.TAG, "图片路径" + imgPath );
                        }
                    } else {
                        throw new IllegalStateException(v.getClass().getName() +
                                " is not a  view that can be bounds by this SimpleAdapter");
                    }
                }
            }
        }
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent so the layout is not attached here; the container adds it
        // further down.
        View mView = mInflater.inflate(mResource, null);
        final View[] holder = new View[mTo.length];
        final int count = mTo.length;
        for (int i = 0; i < count; i++) {
            holder[i] = mView.findViewById(mTo[i]);
        }
        // The holder array must be stored before bindView runs, because bindView reads it back
        // from the tag.
        mView.setTag(holder);
        bindView(position, mView);

        setAction(mView, position);
        viewMap.put(position, mView);
        container.addView(mView);

        return mView;
    }

    /**
     * Expects the page layout to contain every id looked up below, with product_image being a
     * PhotoView. The description switches between a short section and a full section, and each
     * control below only flips which of the two is visible.
     */
    public void setAction(View mView, int position) {
        final Map dataSet = mData.get(position);
        if (dataSet == null) {
            return;
        }
        final ImageView product_image = (PhotoView) mView.findViewById(R.id.product_image);
        final LinearLayout desc_section = (LinearLayout) mView.findViewById(R.id.desc_section);
        final LinearLayout desc_section_full = (LinearLayout) mView.findViewById(R.id.desc_section_full);
        final LinearLayout desc_section_full_content = (LinearLayout) mView.findViewById(R.id.desc_section_full_content);
        LinearLayout layout = (LinearLayout) mView.findViewById(R.id.image_section);
        TextView product_desc = (TextView) mView.findViewById(R.id.product_desc);
        ImageView show_more = (ImageView) mView.findViewById(R.id.show_more);
        ImageView hide_more = (ImageView) mView.findViewById(R.id.hide_more);

        show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desc_section_full.setVisibility(View.VISIBLE);
                desc_section.setVisibility(View.GONE);
            }
        });

        hide_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desc_section_full.setVisibility(View.GONE);
                desc_section.setVisibility(View.VISIBLE);
            }
        });

        product_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //show full desc
                desc_section_full.setVisibility(View.VISIBLE);
                desc_section.setVisibility(View.GONE);
            }
        });
        desc_section_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //hide full desc
                desc_section_full.setVisibility(View.GONE);
                desc_section.setVisibility(View.VISIBLE);
            }
        });
        desc_section_full_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //hide full desc
                desc_section_full.setVisibility(View.GONE);
                desc_section.setVisibility(View.VISIBLE);
            }
        });
        // Without a non-blank "describe" value the short section is hidden and the image gets no
        // tap handler, so the section cannot be brought back by tapping.
        if (dataSet.get("describe") ==null || dataSet.get("describe").toString().trim().equals("")) {
            desc_section.setVisibility(View.INVISIBLE);
        }
        else {
            product_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e(Common.TAG,"product_image葵花点穴手");
                    // isShown is false while the section is GONE, so successive taps on the image
                    // alternate between hiding and showing it.
                    if (desc_section.isShown()) {
                        Log.e(Common.TAG,"product_image葵花点穴手1");
                        desc_section.setVisibility(View.GONE);
                    }
                    else {
                        Log.e(Common.TAG,"product_image葵花点穴手2");
                        desc_section.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        viewMap.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity decides which page a view
        // belongs to.
        return view == object;
    }
}
