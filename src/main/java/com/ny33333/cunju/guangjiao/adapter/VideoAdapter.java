/*
 * Extends the shared simple adapter for video items by setting the height of the first ImageView
 * in each bound row to half of the screen width minus 12dp. It also supplies a video placeholder
 * drawable as the default image.
 */
package com.ny33333.cunju.guangjiao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ny33333.cunju.guangjiao.R;
import com.ny33333.cunju.guangjiao.common.Common;

import java.util.List;
import java.util.Map;

public class VideoAdapter extends MySimpleAdapter {


    protected int screen_width = 480;
    private int videoImageHeight = 0;

    public VideoAdapter (Context context, List<? extends Map<String, Object>> data,
                                int resource, String[] from, int[] to, String... param) {
        super(context, data, resource, from, to, param);
        // The second extra argument is the screen width in pixels. It must be present, because
        // param[1] is read unconditionally, and it must be numeric; a null entry keeps the 480
        // default.
        screen_width = param[1] != null ? Integer.parseInt(param[1]): screen_width;
        // Example: with a width of 720 and a 12dp margin converting to 24px, each image becomes
        // (720 - 24) / 2 = 348px tall.
        videoImageHeight = (screen_width - Common.dip2px(context,12))/2;
    }

    @Override
    protected void bindView(int position, View view) {
        super.bindView(position,view);

        // Relies on the superclass storing a View array as the row's tag.
        final View[] holder = (View[]) view.getTag();
        if (videoImageHeight > 0) {
            int count = holder.length;
            for (int i = 0; i < count; i++) {
                if (holder[i] instanceof ImageView) {
                    holder[i].getLayoutParams().height = videoImageHeight;

                    // Only the first ImageView found is resized; any later ones keep their layout
                    // height.
                    break;
                }
            }
        }
    }

    @Override
    protected int getDefaultImageResource() {
        return R.drawable.placeholder_video_720x360;
    }

}
