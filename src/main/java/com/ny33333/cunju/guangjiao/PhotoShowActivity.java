/*
 * Full-screen viewer for one image: the photo extra gets a size suffix from Common.getImgSize for
 * the PhotoShow context and the connection type, is loaded into a PhotoView by ImageLoader, and a
 * tap anywhere on the image closes the screen.
 */
package com.ny33333.cunju.guangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.imageload.ImageLoader;
import com.ny33333.views.photoview.PhotoView;

public class PhotoShowActivity extends MyActivity {
    private String photo;
    private ImageView imgPicture;
    private ProgressBar mProgressBar;

    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        photo = intent.getStringExtra("photo");
        imgPicture = (PhotoView) findViewById(R.id.imgPicture);
        ImageLoader mImageLoader = new ImageLoader(this);
        // The suffix depends on isWIFI, so the same photo may load at a different size on mobile
        // data.
        photo = photo + Common.getImgSize("PhotoShow", isWIFI());

        Log.e(Common.TAG, "图片路径：" + photo);
        mImageLoader.DisplayImage(photo, imgPicture, false);
        imgPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected int getContentView() {
        return R.layout.photo_show_activity;
    }
}
