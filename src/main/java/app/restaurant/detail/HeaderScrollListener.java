/*
 * Scroll listener that switches the fragment's header between two looks around a scroll offset of
 * 600 and sets the window's system UI flags to match. At 600 or more, it shows the title, ivblack
 * and share_black views, hides the iv group and sets the rebg alpha; below 600 it reverses those
 * visibilities. Each branch picks a systemUiVisibility value, which the last statement applies to
 * the decor view passed in at construction.
 */
package app.restaurant.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.base.AppUtilsKt;

import com.seltanex.app.R;

public final  class HeaderScrollListener implements View.OnScrollChangeListener {
    public final RestaurantFragment fragment;
    /**
     * Window decor view whose system UI flags follow the scroll position.
     */
    public final View decorView;

    public HeaderScrollListener(RestaurantFragment fragment, View decorView) {
        this.fragment = fragment;
        this.decorView = decorView;
    }
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = this.fragment;
        View $decor = this.decorView;
        int visibility;
        // The threshold is inclusive: scrollY 600 already counts as scrolled past the header, and
        // 599 does not.
        if (scrollY >= 600) {
            View root = this$0.getView();
            View title = root == null ? null : root.findViewById(R.id.title);
            AppUtilsKt.setVisible(title, true);
            root = this$0.getView();
            View ivBlack = root == null ? null : root.findViewById(R.id.ivblack);
            AppUtilsKt.setVisible(ivBlack, true);
            root = this$0.getView();
            View shareBlack = root == null ? null : root.findViewById(R.id.share_black);
            AppUtilsKt.setVisible(shareBlack, true);
            root = this$0.getView();
            View iv = root == null ? null : root.findViewById(R.id.iv);
            AppUtilsKt.setGroupVisible((ViewGroup) iv, false);
            // scrollY / 500 is integer division done before conversion to float, so scrollY 750
            // gives alpha 1 and 1000 gives alpha 2.
            root = this$0.getView();
            ((RelativeLayout) (root == null ? null : root.findViewById(R.id.rebg))).setAlpha(scrollY / 500);
            // Light status bar with a fullscreen layout
            visibility = 9216;
        } else if (scrollY > 600) {
            View root = this$0.getView();
            ((Toolbar) (root == null ? null : root.findViewById(R.id.toolbar))).setAlpha(1.0F);
            return;
        } else {
            View root = this$0.getView();
            View title = root == null ? null : root.findViewById(R.id.title);
            AppUtilsKt.setVisible(title, false);
            root = this$0.getView();
            View ivBlack = root == null ? null : root.findViewById(R.id.ivblack);
            AppUtilsKt.setVisible(ivBlack, false);
            root = this$0.getView();
            View shareBlack = root == null ? null : root.findViewById(R.id.share_black);
            AppUtilsKt.setVisible(shareBlack, false);
            root = this$0.getView();
            View iv = root == null ? null : root.findViewById(R.id.iv);
            AppUtilsKt.setGroupVisible((ViewGroup) iv, true);
            root = this$0.getView();
            ((RelativeLayout) (root == null ? null : root.findViewById(R.id.rebg))).setAlpha(scrollY / 600);
            // Stable fullscreen layout with the default status bar
            visibility = 1280;
        }

        // Applied once per scroll event, with the value chosen above.
        $decor.setSystemUiVisibility(visibility);
    }
}
