/*
 * Turns the app bar's vertical offset into a fraction of its measured height and passes it to the
 * NavigationActivity's postTabLayoutUpdate. When the host is any other activity, the value is
 * computed and dropped.
 */
package app.notice.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.seltanex.app.R;
import com.seltanex.app.navigation.NavigationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ProductFragment fragment;

    public AppBarOffsetListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ProductFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        View view = fragment.getView();
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses. An
        // offset of -150 on a 300-pixel bar gives -0.5. Double division keeps the fraction from
        // truncating to 0.
        double offset = ((double) verticalOffset) / ((AppBarLayout) (view == null ? null
                : view.findViewById(R.id.vAppBarLayout))).getMeasuredHeight();
        FragmentActivity fragmentActivity = fragment.getActivity();
        // The instanceof test makes this listener harmless when the fragment is hosted elsewhere.
        NavigationActivity navigationActivity2 =
                fragmentActivity instanceof NavigationActivity ? ((NavigationActivity) fragmentActivity) : null;
        if (navigationActivity2 != null)
            navigationActivity2.postTabLayoutUpdate(offset);
    }
}
