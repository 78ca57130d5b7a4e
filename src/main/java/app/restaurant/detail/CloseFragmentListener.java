/*
 * Click handler that closes the screen hosting the restaurant fragment by finishing its activity.
 */
package app.restaurant.detail;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseFragmentListener implements View.OnClickListener {
    private final RestaurantFragment fragment;

    public CloseFragmentListener(RestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click is then ignored instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }
}
