/*
 * Turns the app bar's collapse offset into a ratio of the bar's measured height and hands it to
 * the hosting NavigationActivity through postTabLayoutUpdate. When the fragment sits in any other
 * activity, the ratio is computed but dropped.
 */
package app.home.listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.seltanex.app.R;
import com.seltanex.app.navigation.NavigationActivity;

import androidx.fragment.app.FragmentActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TopMenuFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Fragment fragment = this.fragment;
        View view = fragment.getView();
        NavigationActivity navigationActivity = null;
        // An offset of 0 gives a ratio of 0. With a 240-pixel bar scrolled up by 120,
        // verticalOffset is -120 and the ratio is -0.5. The fragment's view must exist here,
        // because the bar is looked up through it.
        double offsetAlpha = (double) verticalOffset
                / ((AppBarLayout) (view == null ? null : view.findViewById(R.id.vTopMenuAppBarLayout)))
                        .getMeasuredHeight();
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof NavigationActivity) {
            navigationActivity = (NavigationActivity) activity;
        }
        if (navigationActivity != null) {
            navigationActivity.postTabLayoutUpdate(offsetAlpha);
        }
    }

    public AppBarOffsetListener(TopMenuFragment fragment) {
        this.fragment = fragment;
    }
}
