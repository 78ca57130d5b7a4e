/*
 * A vertical LinearLayout that listens to changes in its own child list and records each removed
 * child as a weak reference in a fixed-size array. Removed views can then be reached without being
 * kept alive. Position and total count are plain values that callers set and read; nothing in this
 * class acts on them.
 */
package com.seltanex.app.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.ref.WeakReferenceArray;

import java.lang.ref.WeakReference;

public class VerticalCommentLayout extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {
    public WeakReferenceArray<View> childViewRefs;

    public Context context;

    public int totalCount = 0;

    public int position;

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(LinearLayout.VERTICAL);
        float density = this.context.getResources().getDisplayMetrics().density;

        childViewRefs = new WeakReferenceArray<>();

        // Registering itself is what drives onChildViewRemoved, so a later call to
        // setOnHierarchyChangeListener would replace this listener and stop the recording.
        setOnHierarchyChangeListener(this);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Keep a weak reference to the removed child while there is room left
        synchronized (childViewRefs) {
            // index is the last filled slot, and -1 means empty. The write goes to index+1, so
            // with a head of length 4, slots 0 to 3 fill and any later removals are dropped.
            if (childViewRefs.index == -1 || childViewRefs.index < childViewRefs.head.length - 1) {
                childViewRefs.head[++childViewRefs.index] = new WeakReference<View>(child);
            }
        }
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener listener) {
        // The listener is not stored; item clicks are not dispatched.
    }

    public interface OnCommentItemClickListener {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

}
