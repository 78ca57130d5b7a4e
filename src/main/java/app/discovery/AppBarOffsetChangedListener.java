/*
 * Turns each vertical scroll offset of the discovery screen's app bar into a fraction of that
 * bar's measured height and passes it to the hosting NavigationActivity through
 * postTabLayoutUpdate. The listener holds only the fragment and looks up the view and the activity
 * again on every callback, so it always follows whatever the fragment is attached to at that
 * moment.
 */
package app.discovery;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.seltanex.app.R;
import com.seltanex.app.navigation.NavigationActivity;

public final class AppBarOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final DiscoveryFragment fragment;

    public AppBarOffsetChangedListener(DiscoveryFragment discoveryFragment) {
        this.fragment = discoveryFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        DiscoveryFragment discoveryFragment = this.fragment;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discoveryFragment, "this$0");
        // The ratio below divides the offset by the bar's measured height in double arithmetic. An
        // offset of -60 on a bar measured at 240 px gives -0.25, and a height of zero gives an
        // infinite or NaN ratio rather than an exception.
        View view = discoveryFragment.getView();
        NavigationActivity navigationActivity = null;
        // Share of the app bar height that has been scrolled away
        double offsetRatio = ((double) i) / ((AppBarLayout) (view == null ? null : view.findViewById(R.id.vAppBarLayout))).getMeasuredHeight();
        androidx.fragment.app.FragmentActivity activity = discoveryFragment.getActivity();
        if (activity instanceof NavigationActivity) {
            navigationActivity = (NavigationActivity) activity;
        }
        // When the fragment's activity is of any other type, or the fragment has no activity, no
        // update is posted.
        if (navigationActivity != null) {
            navigationActivity.postTabLayoutUpdate(offsetRatio);
        }
    }
}
