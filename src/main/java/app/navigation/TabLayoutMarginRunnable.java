/*
 * Sets the bottom margin of the tab layout container to a fraction of the container's own measured
 * height and keeps its left, top and right margins. Construct it with the activity and the ratio.
 * Run it after the container has been measured, for example by posting it to a view, because
 * before measurement the measured height is 0 and so the margin becomes 0. Each read and write
 * looks the same container up again with findViewById.
 */
package app.navigation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seltanex.app.R;
import com.seltanex.app.navigation.NavigationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabLayoutMarginRunnable implements Runnable {
    public final NavigationActivity activity;
    public final double ratio;

    public TabLayoutMarginRunnable(NavigationActivity navigationActivity, double ratio) {
        this.activity = navigationActivity;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        NavigationActivity activity = this.activity;
        double ratio = this.ratio;
        int indexHome = NavigationActivity.INDEX_HOME;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Example: a measured height of 121 px with ratio 0.5 gives 60.5, which the int cast below
        // truncates to a 60 px bottom margin.
        double measuredHeight = ((LinearLayout) activity.findViewById(R.id.vTabLayoutContainer)).getMeasuredHeight() * ratio;
        ViewGroup.LayoutParams layoutParams = ((LinearLayout) activity.findViewById(R.id.vTabLayoutContainer)).getLayoutParams();
        LinearLayout.LayoutParams linearParams = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
        // The margins are written through LinearLayout.LayoutParams, so with any other params type
        // the container is left unchanged.
        if (linearParams == null) {
            return;
        }
        View leftView = (LinearLayout) activity.findViewById(R.id.vTabLayoutContainer);
        Intrinsics.checkNotNullExpressionValue(leftView, "vTabLayoutContainer");
        ViewGroup.LayoutParams leftParams = leftView.getLayoutParams();
        ViewGroup.MarginLayoutParams leftMarginParams = leftParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) leftParams : null;
        // LinearLayout.LayoutParams extends MarginLayoutParams, so once the check above has passed
        // these reads always find margin params and the 0 fallbacks never apply.
        int leftMargin = leftMarginParams == null ? 0 : leftMarginParams.leftMargin;
        View topView = (LinearLayout) activity.findViewById(R.id.vTabLayoutContainer);
        Intrinsics.checkNotNullExpressionValue(topView, "vTabLayoutContainer");
        ViewGroup.LayoutParams topParams = topView.getLayoutParams();
        ViewGroup.MarginLayoutParams topMarginParams = topParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) topParams : null;
        int topMargin = topMarginParams == null ? 0 : topMarginParams.topMargin;
        View rightView = (LinearLayout) activity.findViewById(R.id.vTabLayoutContainer);
        Intrinsics.checkNotNullExpressionValue(rightView, "vTabLayoutContainer");
        ViewGroup.LayoutParams rightParams = rightView.getLayoutParams();
        ViewGroup.MarginLayoutParams rightMarginParams = rightParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) rightParams : null;
        int rightMargin = rightMarginParams == null ? 0 : rightMarginParams.rightMargin;
        // Keeps the side and top margins and sets the bottom margin to the scaled height.
        linearParams.setMargins(leftMargin, topMargin, rightMargin, (int) measuredHeight);
        ((LinearLayout) activity.findViewById(R.id.vTabLayoutContainer)).setLayoutParams(linearParams);
    }
}
