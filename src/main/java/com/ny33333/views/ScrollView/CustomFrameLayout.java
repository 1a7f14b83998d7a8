/*
 * A vertical drag track that lays out one child as a thumb at the left edge and moves it up and
 * down. The thumb's top offset mTop is the shared state: touch drags and setScrollOffset both
 * write it and call requestLayout, and onLayout clamps it to the view's height before placing the
 * child. The hit rectangle is refreshed on each layout and tested on ACTION_DOWN to decide whether
 * a drag starts. While a drag is active, the activity is told through setScrollLeader.
 */
package com.ny33333.views.ScrollView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ny33333.cunju.guangjiao.MainActivity;
import com.ny33333.cunju.guangjiao.R;

public class CustomFrameLayout extends ViewGroup {
    private int currentY;
    private int lastY;
    private int MINXSPACE;
    private int thumbWidth;
    private int thumbHeight;
    /**
     * Top of the thumb in pixels, relative to this view; it is stored unclamped until the next
     * onLayout writes back the clamped value.
     */
    private int mTop;
    private ImageView imageView;
    private MainActivity activity;
    /**
     * Mirrors the child's last laid-out bounds so ACTION_DOWN can be hit-tested against where the
     * thumb is drawn.
     */
    Rect rect = new Rect();

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomFrameLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        MINXSPACE = configuration.getScaledTouchSlop();
        System.out.println(" MINXSPACE=" + MINXSPACE);
        // Resource dimensions come back in pixels as floats; the int cast truncates them.
        thumbWidth = (int) getContext().getResources().getDimension(
                R.dimen.huakuai_width);
        thumbHeight = (int) getContext().getResources().getDimension(
                R.dimen.huakuai_height);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int count = getChildCount();
        int mLeft = 0;
        // With zero or several children nothing is positioned.
        if (count == 1) {
            View v = this.getChildAt(0);
            // keep the thumb inside the vertical bounds of this view
            if (mTop < 0) {
                mTop = 0;
            }
            // The bottom check runs last, so if thumbHeight exceeds height, mTop ends up negative.
            // For example, height 500, thumbHeight 80 and mTop 450 give 420.
            if (mTop + thumbHeight > height) {
                mTop = height - thumbHeight;
            }

            System.out.println(" onLayout==>mTop=" + mTop);
            // The rect must be updated with the same bounds as the child, or touches would be
            // tested against a stale position.
            rect.set(mLeft, mTop, mLeft + thumbWidth, mTop + thumbHeight);
            v.layout(mLeft, mTop, mLeft + thumbWidth, mTop + thumbHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        System.out.println();
        final int action = ev.getAction();
        // every event is intercepted so the thumb drag is handled in onTouchEvent
        switch (action) {
        default:
            return true;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = 0, y = 0;
        final int action = event.getAction();
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            x = Math.round(event.getX());
            y = Math.round(event.getY());
            // Returning false for a press outside the thumb means the rest of that gesture is not
            // delivered here.
            boolean flag = rect.contains(x, y);
            if (!flag) {
                System.out.println("onTouchEvent==>\ufffd\ufffd\ufffd\u06b7\ufffd\u03a7\ufffd\ufffd");
                return false;
            }
            currentY = y;
            lastY = y;
            // Needs setActivity to have been called first.
            activity.setScrollLeader(true);
            break;
        case MotionEvent.ACTION_MOVE:
            currentY = Math.round(event.getY());
            // For example, lastY 100 and a move to 130 give an offset of 30, so mTop grows by 30
            // and onLayout clamps it.
            int offset = currentY - lastY;
            lastY = currentY;
            mTop += offset;
            requestLayout();
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            activity.setScrollLeader(false);
            break;
        }

        return true;

    }

    public void setActivity(MainActivity test) {
        this.activity = test;
    }

    /**
     * The position is taken as the thumb's top in pixels and is clamped at the next layout.
     */
    public void setScrollOffset(int position) {
        System.out.println(" position=" + position);
        mTop = position;
        requestLayout();
    }

}
