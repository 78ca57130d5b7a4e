/*
 * ViewPager whose swiping can be switched off. While canSwipe is false, both touch hooks return
 * false without calling the superclass, so drags are neither intercepted from children nor able to
 * turn pages; it starts with swiping enabled.
 */
package com.seltanex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class NoScrollViewPager extends ViewPager {
    public boolean canSwipe;

    public NoScrollViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
        canSwipe = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        return canSwipe && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        return canSwipe && super.onTouchEvent(motionEvent);
    }

    /**
     * Takes effect from the next touch event and leaves the current page as it is.
     */
    public final void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }
}
