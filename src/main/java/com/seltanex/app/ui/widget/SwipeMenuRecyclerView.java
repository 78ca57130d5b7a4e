/*
 * On each touch-down, before the normal interception, walks the attached rows and closes the swipe
 * row in each one except the touched row. A row counts if it is a SwipeItemLayout itself or holds
 * one under swipe_layout.
 */
package com.seltanex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

/**
 * The RecyclerView of the chat lists whose rows are SwipeItemLayouts: touching a row closes the
 * menus left open on the other rows.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Null when the touch falls outside every row, and then every row's menu is closed.
            View touched = findChildViewUnder(event.getX(), event.getY());
            // Only the currently attached children are visited.
            for (int i = 0; i < getChildCount(); i++) {
                View row = getChildAt(i);
                // A row without swipe_layout yields null here, which fails the instanceof check
                // below and is skipped.
                View swipe = row instanceof SwipeItemLayout ? row : row.findViewById(R.id.swipe_layout);
                if (row != touched && swipe instanceof SwipeItemLayout) {
                    ((SwipeItemLayout) swipe).close();
                }
            }
        }
        // Closing does not consume the event; RecyclerView's own interception still decides about
        // scrolling.
        return super.onInterceptTouchEvent(event);
    }
}
