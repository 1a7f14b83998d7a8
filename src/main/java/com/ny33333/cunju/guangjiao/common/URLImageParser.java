/*
 * Supplies images for Html text. Each source first gets a placeholder showing the loading image,
 * sized to a box 80% of the display wide and 300 pixels high. The real image loads asynchronously
 * and is scaled to fit the box and centred horizontally. It is then swapped into the placeholder,
 * and the host view is invalidated so it redraws. Helpers also render a drawable into a bitmap and
 * rescale it to the box width.
 */
package com.ny33333.cunju.guangjiao.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.ny33333.cunju.guangjiao.R;
import com.ny33333.cunju.guangjiao.adapter.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

public class URLImageParser implements Html.ImageGetter {
	private Activity context;
	private View view;// 更新ui
	AsyncImageLoader imageLoader = new AsyncImageLoader();
	List<URLDrawable> list = new ArrayList<URLDrawable>();
	int viewW;
	/**
	 * Box height in pixels; the box width is set from the display in the constructor.
	 */
	int viewH = 300;

	public URLImageParser(Activity context, View view) {
		super();
		this.context = context;
		this.view = view;
		Display display = context.getWindowManager().getDefaultDisplay();
		this.viewW = display.getWidth() * 8 / 10;
	}

	@Override
	public Drawable getDrawable(final String source) {
		final URLDrawable d = new URLDrawable();
		d.drawable = context.getResources().getDrawable(R.drawable.public_loading);
		imageLoader.loadDrawable(context, source,
				new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Drawable imageDrawable, String imageUrl) {
						if(imageDrawable != null && imageDrawable.getIntrinsicWidth() > 0){
							Log.d(Common.TAG, "image not null:" + imageDrawable);
							
							int width = imageDrawable.getIntrinsicWidth();
							int height = imageDrawable.getIntrinsicHeight();
							int x = 0,y = 0;
							// Example with viewW 864: a 1000x500 image becomes 864x432, then the
							// height check makes it 600x300 with x = (864-600)/2 = 132, giving
							// bounds 132,0 to 732,300.
							if(width > viewW){
								height = viewW * height / width;
								width = viewW;
							}else {
								x = (viewW-width)/2;
							}
							if(height > viewH){
								width = viewH * width / height;
								height = viewH;
								x = (viewW-width)/2;
							}
							Log.d("nimei", "3 "+ width+" "+height+" "+x+" "+y);
							imageDrawable.setBounds(0+x, 0+y, width+x, height+y);
							d.drawable = imageDrawable;
							view.invalidate();
						}
					}
		});
		// These bounds fix the space the text reserves; the loaded image's own bounds only place
		// it inside that space.
		d.setBounds(0, 0, viewW, viewH);
		return d;
	}

	// 按显示宽度缩放图片
	public BitmapDrawable get43DrawableByPath(Drawable imageDrawable) {
		BitmapDrawable bitMapDrawable;
		Bitmap imageBitMap = drawableToBitmap(imageDrawable);


		// 根据显示宽度计算缩放比例
		float scaleWidth = (float) viewW / imageBitMap.getWidth();
		Log.d("nimei", "1: " + viewW + " " + viewH + " " + imageBitMap.getWidth() + " "
				+ imageBitMap.getHeight() + " " + scaleWidth );
		// 缩放图片动作
		Matrix m = new Matrix();
		// Scales both axes by viewW divided by the bitmap width, so the result is exactly viewW
		// wide; a 432-pixel bitmap with viewW 864 is doubled.
		m.postScale(scaleWidth, scaleWidth);
		Bitmap resizedBitmap = Bitmap.createBitmap(imageBitMap, 0, 0,
				imageBitMap.getWidth(), imageBitMap.getHeight(), m, true);

		bitMapDrawable = new BitmapDrawable(resizedBitmap);
		Log.d("nimei", "2: " + bitMapDrawable.getIntrinsicWidth() + " "+ bitMapDrawable.getIntrinsicHeight());
		
		if (bitMapDrawable.getIntrinsicHeight() > viewH) {
		}

		return bitMapDrawable;

	}

	public Bitmap drawableToBitmap(Drawable drawable) {

		// Opaque drawables get the smaller RGB_565 format, and anything with transparency gets
		// ARGB_8888. The intrinsic size must be positive, since createBitmap rejects zero or
		// negative sizes.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(),
				drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
						: Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		// This changes the drawable's own bounds, so any bounds a caller set earlier are replaced.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		drawable.draw(canvas);

		return bitmap;

	}
}
