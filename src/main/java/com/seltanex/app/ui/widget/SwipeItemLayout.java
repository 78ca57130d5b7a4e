/*
 * Swipes by scrolling the whole layout sideways. The content stays at 0..width, the left menu is
 * laid out at negative x and the right menu past width, so a negative scrollX uncovers the left
 * menu and a positive one the right. Both touch handlers share the down position, the scroll at
 * touch-down and the dragging flag. startTouch resets these, and checkDrag sets dragging once the
 * finger passes the touch slop mostly sideways. A release settles through an OverScroller that
 * computeScroll steps frame by frame.
 */
package com.seltanex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.seltanex.app.R;

/**
 * A list row with swipe menus: the direct child with id left_menu waits beyond the left edge, the
 * one with id right_menu beyond the right edge, and the other children (the row's content) fill
 * the row. Dragging sideways slides the row to uncover a menu; on release it settles open or
 * closed, whichever is nearer. A tap on an open row closes it.
 */
public class SwipeItemLayout extends FrameLayout {
    /**
     * Runs the 200 ms settle animations; each new touch stops it.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The scroll at touch-down, so a drag that starts on an open row continues from where the row
     * is instead of jumping back.
     */
    private int downScrollX;
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * findViewById searches the whole subtree; the parent check keeps a nested view with the same
     * id from being treated as a menu.
     */
    private View menu(int id) {
        View child = findViewById(id);
        return child != null && child.getParent() == this ? child : null;
    }

    private int menuWidth(View menu) {
        // A missing menu counts as width 0, which stops any scroll toward that side.
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The menus take the row's height.
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (View menu : new View[]{menu(R.id.left_menu), menu(R.id.right_menu)}) {
            if (menu != null) {
                // Unspecified width lets each menu be as wide as its content, while the exact spec
                // gives it the row's measured height.
                menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super places every child, menus included, inside the frame; the menus are then moved
        // past the edges. Example: a 1080-wide row with a 240-wide right menu puts that menu at
        // 1080..1320.
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        View leftMenu = menu(R.id.left_menu);
        if (leftMenu != null) {
            leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, leftMenu.getMeasuredHeight());
        }
        View rightMenu = menu(R.id.right_menu);
        if (rightMenu != null) {
            rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), rightMenu.getMeasuredHeight());
        }
    }

    public boolean isOpen() {
        // Any nonzero scroll counts as open, including partway through a drag or animation.
        return getScrollX() != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(event);
                break;
            default:
                break;
        }
        // Once dragging is true, returning it takes the rest of the gesture from the children, so
        // the row content gets no click. Touches that never turn into drags stay with the
        // children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                // Claiming the down makes the moves and the release come here when no child takes
                // them.
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDrag(event);
                if (dragging) {
                    // Moving the finger right makes dx positive and scrollX smaller, uncovering
                    // the left menu. Example: from scroll 0, a finger moved 100 right gives x =
                    // -100.
                    int x = downScrollX - (int) (event.getX() - downX);
                    int min = -menuWidth(menu(R.id.left_menu));
                    int max = menuWidth(menu(R.id.right_menu));
                    // Example: a 200-wide left menu and no right menu keep the scroll within
                    // -200..0.
                    scrollTo(Math.max(min, Math.min(max, x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                } else if (isOpen()) {
                    // A release that never became a drag closes an open row instead of settling
                    // it.
                    close();
                }
                // Reset here so the next gesture starts undecided even if no down reaches this
                // view.
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        // Stops a running settle so the finger takes over; downScrollX is read afterwards, so it
        // is where the animation stopped.
        scroller.forceFinished(true);
        downScrollX = getScrollX();
        dragging = false;
    }

    private void checkDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        // Example: with a slop of 16, dx 20 and dy 5 starts a drag, but dx 20 and dy 30 does not,
        // leaving the gesture to the parent's vertical scrolling.
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            if (getParent() != null) {
                // Keeps the parent list from taking the rest of the gesture as a vertical scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /** Opens the nearer menu if more than half of it shows, else closes. */
    private void settle() {
        int x = getScrollX();
        int leftWidth = menuWidth(menu(R.id.left_menu));
        int rightWidth = menuWidth(menu(R.id.right_menu));
        int target = 0;
        // Example: with a 240-wide right menu, x = 130 is past half (120) and opens to 240, while
        // x = 100 closes. Integer halving makes a 241-wide menu's threshold 120 as well.
        if (x > 0 && x > rightWidth / 2) {
            target = rightWidth;
        } else if (x < 0 && -x > leftWidth / 2) {
            target = -leftWidth;
        }
        smoothScrollTo(target);
    }

    private void smoothScrollTo(int target) {
        // startScroll takes a distance rather than an end point, hence target minus the current
        // scroll.
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 200);
        // The redraw this asks for calls computeScroll, which moves the scroll one step.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Keeps asking for frames until the scroller reports that it has finished.
            postInvalidateOnAnimation();
        }
    }

    /** Slides the content back over the menus. */
    public void close() {
        // An already closed row starts no animation.
        if (isOpen()) {
            smoothScrollTo(0);
        }
    }
}
