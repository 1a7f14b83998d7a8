/*
 * Image view that handles its own touches to toggle, drag and pinch-zoom the image through a
 * Matrix. onTouch passes each action to a handler, and MODE records the gesture state. A tap
 * switches between INIT and FULLSCREEN. A second finger in FULLSCREEN or DRAG starts ZOOM, and a
 * press while the accumulated scale is above 1 starts DRAG. saveMatrix holds the matrix from the
 * start of the gesture, so each move applies its offset or scale to that base instead of adding
 * up. On release, a zoom that ends outside 1 to 2 resets to FIT_CENTER, and a drag is shifted back
 * to close gaps at the edges.
 */
package com.ny33333.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ny33333.cunju.guangjiao.common.Common;

public class ZoomImageView extends ImageView implements View.OnTouchListener {
	public static final int MODE_INIT = 1, MODE_FULLSCREEN = 2,
			MODE_ZOOM = 3, MODE_DRAG = 4;
	/**
	 * Holds the current gesture state; only actionDown, actionPointerDown and actionUp change it.
	 */
	public int MODE = MODE_INIT;
	/**
	 * Set to 400 by 400 until onSizeChanged supplies the real size; stopOutScreen uses these as
	 * the bounds.
	 */
	private int mWidth, mHeight;
	private Matrix matrix;
	private Matrix saveMatrix;
	private PointF start, midPoint;
	private float oldDistance, newDistance;
	/**
	 * scale is the ratio of the current pinch. savedScale is the product of all completed pinches
	 * and is updated in actionUp.
	 */
	private float scale = 1f, savedScale = 1f;
	private Context context;
	/**
	 * Edges of the image in view coordinates, filled in by getImageInfo from the matrix and the
	 * drawable bounds.
	 */
	float left, top, right, bottom;

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ZoomImageView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		mWidth = 400;
		mHeight = 400;
		this.context = context;
		matrix = new Matrix();
		saveMatrix = new Matrix();
		start = new PointF(); // 手指移動時的點
		midPoint = new PointF(); // 兩指連線中心點
		this.setOnTouchListener(this);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mWidth = w; // 按控件实际大小限定图片移动范围
		mHeight = h;
	}

	/**
	 * 获取图片边界值
	 * 
	 * @param imgView
	 * @return 是否取得图片
	 */
	private boolean getImageInfo(ImageView imgView) {
		Drawable mDrawable = null;
		if (imgView != null) {
			mDrawable = imgView.getDrawable();
			if (mDrawable != null) {
				Rect rect = mDrawable.getBounds();
				float[] floatArr = new float[9];
				matrix.getValues(floatArr);// 获取图片在变化中的参数
				left = floatArr[Matrix.MTRANS_X];// 左边界值
				top = floatArr[Matrix.MTRANS_Y];// 上边界值
				/**
				 * 顺序为 { MSCALE_X, MSKEW_X, MTRANS_X,MSKEW_Y, MSCALE_Y,
				 * MTRANS_Y,MPERSP_0, MPERSP_1, MPERSP_2 };
				 */
				right = left + rect.width() * floatArr[Matrix.MSCALE_X];// 右边界值
				// Height is scaled by MSCALE_X, which equals the Y scale when scaling is uniform,
				// as with postScale(scale, scale). Example: with left 10, a width of 200 and a
				// scale of 1.5, right is 310.
				bottom = top + rect.height() * floatArr[Matrix.MSCALE_X];// 下边界值
			}
		}
		// When there is no drawable, the edge fields keep their earlier values.
		if (mDrawable == null) {
			LogUtil.d("獲取圖片失敗,請檢查是否因為內存吃緊,圖片被回收");
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 图片移动的范围
	 */
	public void postTranslate(MotionEvent event, ImageView imgView) {
		getImageInfo(imgView);
		LogUtil.d("Move获取当前图片的left:" + left + "|top:" + top + "|right:" + right + "|bottom:" + bottom);
		// Starts again from the matrix saved at the press, so the offset is the total movement
		// since ACTION_DOWN. Example: a press at (100,100) with the finger now at (130,90) moves
		// the image by (30,-10).
		matrix.set(saveMatrix);
		float x = event.getX() - start.x;
		float y = event.getY() - start.y;
		LogUtil.d("把图片平移至:" + (x) + "x" + (y));
		matrix.postTranslate(x, y);
	}

	/**
	 * Moves the image by the gap between its edges, as last read by getImageInfo, and the view's
	 * edges. Because the right-gap branch is tested first, an image narrower than the view gets
	 * its right edge pinned. Example: with mWidth 400 and right 350, the image moves right by 50.
	 */
	public void stopOutScreen() {
		float x = 0;
		float y = 0;
		if (right > mWidth && left < 0) {// 在范围内，左右无留白现象
		} else if (right < mWidth) {
			x = mWidth - right; // 右移
		} else if (left > 0) {
			x = 0 - left; // 左移
		}
		// Example: with top -30 and bottom 350 in a 400-pixel-high view, the first test fails and
		// top < 0 holds, so the image moves down 30.
		if (top < 0 && bottom > mHeight) {// 在范围内，上下无留白现象
		} else if (top < 0) {
			y = 0 - top; // 下移
		} else if (bottom > mHeight) {
			y = mHeight - bottom; // 上移
		}
		LogUtil.d("图片还原至:" + x + "x" + y);
		matrix.postTranslate(x, y);
	}

	/**
	 * 兩指連線中心點
	 * 
	 * @param point
	 *            PointF object to use the result
	 * @param event
	 */
	public void setPoint(PointF point, MotionEvent event) {
		// Averages the first two pointers. Example: (100,200) and (300,400) give (200,300).
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	// 兩手指按下螢幕距離
	public float calculateDistance(MotionEvent event) {
		float x = 0;
		float y = 0;
		// With fewer than two pointers, getX(1) throws before anything is assigned, so the
		// returned distance is 0.
		try {
			x = event.getX(0) - event.getX(1);
			y = event.getY(0) - event.getY(1);
		} catch (IllegalArgumentException ex) {
		}
		return (float) Math.sqrt(x * x + y * y);
	}

	public void actionDown(ImageView view, MotionEvent event) {
		LogUtil.d("ACTION_DOWN  " + MODE);
		// Starts from the view's current image matrix, so the gesture continues from what is
		// already on screen.
		matrix.set(view.getImageMatrix());
		saveMatrix.set(matrix);
		start.set(event.getX(), event.getY());
		// Dragging is only entered when earlier pinches have left the image enlarged.
		if (savedScale > 1) {
			MODE = MODE_DRAG;
		}
		getImageInfo(view);
		view.setImageMatrix(matrix);
	}

	public void actionMove(ImageView view, MotionEvent event) {
		if (MODE == MODE_DRAG) { // MODE_DRAG
			postTranslate(event, view);
		} else if (MODE == MODE_ZOOM) {
			newDistance = calculateDistance(event);
			// Ignores very small spans. The scale is relative to the span at ACTION_POINTER_DOWN,
			// so fingers 100 pixels apart that spread to 150 pixels give 1.5 around the saved
			// midpoint.
			if (newDistance > 5f) {
				matrix.set(saveMatrix);
				scale = newDistance / oldDistance;
				matrix.postScale(scale, scale, midPoint.x, midPoint.y); // 手指缩放
			}
		}
		view.setImageMatrix(matrix);
	}

	public void actionPointerDown(ImageView view, MotionEvent event) {
		LogUtil.d("ACTION_POINTER_DOWN  " + MODE);
		// In MODE_INIT a second finger does not start a zoom.
		if (MODE == MODE_FULLSCREEN || MODE == MODE_DRAG) {
			oldDistance = calculateDistance(event);
			// The image matrix only takes effect when the scale type is MATRIX.
			view.setScaleType(ScaleType.MATRIX);
			// Fingers closer than 10 pixels do not start a zoom, which also keeps oldDistance from
			// being used as a near-zero divisor.
			if (oldDistance > 10f) {
				saveMatrix.set(matrix);
				setPoint(midPoint, event);
				MODE = MODE_ZOOM; // MODE_ZOOM
			}
		}
		view.setImageMatrix(matrix);
	}

	/**
	 * Only logs; MODE stays ZOOM until ACTION_UP handles it.
	 */
	public void actionPointerUp(ImageView view, MotionEvent event) {
		LogUtil.d("ACTION_POINTER_UP  " + MODE);
	}

	public void actionUp(MotionEvent event) {
		LogUtil.d("ACTION_UP  " + MODE);
		if (MODE == MODE_INIT) {
			MODE = MODE_FULLSCREEN;
		} else if (MODE == MODE_FULLSCREEN) {
			MODE = MODE_INIT;
		} else if (MODE == MODE_ZOOM) {
			// Multiplies this pinch into the running scale. For example, 1.2 times 1.5 gives 1.8,
			// which stays in ZOOM, so the next press starts a drag. A further pinch of 1.2 gives
			// 2.16, which resets the image.
			savedScale *= scale; // 縮放
			if (savedScale > 2) { // 放太大
				this.setScaleType(ImageView.ScaleType.FIT_CENTER);
				savedScale = 1;
				scale = 1;
				MODE = MODE_FULLSCREEN;
			} else if (savedScale < 1) { // 縮太小
				this.setScaleType(ImageView.ScaleType.FIT_CENTER);
				savedScale = 1;
				scale = 1;
				MODE = MODE_FULLSCREEN;
			} else if (savedScale == 1) { // 等比例縮放
				MODE = MODE_FULLSCREEN;
			}
		} else if (MODE == MODE_DRAG) {
			// Reads the edges again from the dragged matrix, because stopOutScreen works from
			// them.
			getImageInfo(this);
			stopOutScreen();
		}
		this.setImageMatrix(matrix);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		// Masking removes the pointer index, so a second finger's down and up events match the
		// POINTER cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			actionDown(view, event);
			break;
		case MotionEvent.ACTION_MOVE:
			actionMove(view, event);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			actionPointerDown(view, event);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			actionPointerUp(view, event);
			break;
		case MotionEvent.ACTION_UP:
			actionUp(event);
			break;
		}
		// Always consumes the event, so the later MOVE and UP events of the gesture keep arriving.
		return true;
	}

	/**
	 * Sends debug messages under Common.TAG.
	 */
	static class LogUtil {

		public static void d(String msg) {
			Log.d(Common.TAG, msg);
		}
	}
}
