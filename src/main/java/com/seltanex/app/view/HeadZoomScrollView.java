/*
 * Stretches the first view inside the scroll view's child while the content sits at the top and is
 * dragged down, then animates it back on release. onFinishInflate picks that header once. The
 * first touch records its laid-out height. onTouchEvent turns drag distance into a zoom amount,
 * and setZoom adds it to the recorded height. State is kept in zoom and startY across events:
 * startY marks where the pull began, and zoom holds the current stretch that the release animation
 * starts from.
 */
package com.seltanex.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import e.a.a.view.HeadZoomAnimatorListener;

/**
 * A ScrollView whose header (the first view inside its child) grows while the list is pulled down
 * at the top, and springs back when released.
 */
public class HeadZoomScrollView extends ScrollView {
    private View zoomView;
    private int zoomViewHeight;
    private float startY = -1;
    private float zoom;

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns off the edge glow, so that it does not appear on top of the header stretch.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            // The header is left null if the child is not a ViewGroup or has no children;
            // onTouchEvent then falls straight through to ScrollView.
            zoomView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomView != null) {
            if (zoomViewHeight == 0) {
                // The height is read only while it is still 0. Later reads would see the
                // already-stretched height and compound the zoom.
                zoomViewHeight = zoomView.getHeight();
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() == 0) {
                        // The pull starts at the first move seen at the top. The first event
                        // therefore gives distance 0 and goes on to normal scrolling.
                        if (startY < 0) {
                            startY = event.getY();
                        }
                        // Damps the finger's travel, so the header grows at 0.4 of the drag: a 100
                        // px pull adds 40 px.
                        float distance = (event.getY() - startY) * 0.4f;
                        if (distance > 0) {
                            setZoom(this, distance);
                            // Consuming the move keeps ScrollView from scrolling while the header
                            // is stretched.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startY = -1;
                    // The stretch is animated back to 0 over 200 ms, and only when there is a
                    // stretch to undo.
                    if (zoom > 0) {
                        ValueAnimator animator = ValueAnimator.ofFloat(zoom, 0f).setDuration(200);
                        animator.addUpdateListener(new HeadZoomAnimatorListener(this));
                        animator.start();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /** Makes the header {@code zoom} pixels taller than its laid-out height. */
    public static void setZoom(HeadZoomScrollView view, Float zoom) {
        view.zoom = zoom;
        // zoom is stored before this check, so a release still sees the amount even when the
        // height is unknown.
        if (view.zoomView == null || view.zoomViewHeight == 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.zoomView.getLayoutParams();
        // The cast truncates. A 300 px header with zoom 40.6 becomes 340 px.
        params.height = (int) (view.zoomViewHeight + zoom);
        view.zoomView.setLayoutParams(params);
    }
}
