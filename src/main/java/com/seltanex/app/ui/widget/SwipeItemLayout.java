package com.seltanex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row whose first child is the content and whose second child is a menu on the right:
 * a swipe to the left slides the content over to uncover the menu, a swipe to the right closes it.
 */
public class SwipeItemLayout extends FrameLayout {
    private float downX;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(event.getX() - downX) > getResources().getDisplayMetrics().density * 8;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 1) {
            View content = getChildAt(0);
            View menu = getChildAt(1);
            content.setTranslationX(event.getX() < downX ? -menu.getWidth() : 0);
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int width = right - left;
            menu.layout(width - menu.getMeasuredWidth(), 0, width, menu.getMeasuredHeight());
            menu.setTranslationX(0);
        }
    }

    /** Slides the content back over the menu. */
    public void close() {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationX(0);
        }
    }
}
