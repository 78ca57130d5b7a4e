/*
 * Click handler that closes the activity hosting the restaurant fragment.
 */
package app.restaurant.detail;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityListener implements View.OnClickListener {
    public final RestaurantFragment fragment;

    public CloseActivityListener(RestaurantFragment restaurantFragment) {
        this.fragment = restaurantFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment restaurantFragment = this.fragment;
        Intrinsics.checkNotNullParameter(restaurantFragment, "this$0");
        Activity activity = restaurantFragment.getActivity();
        // getActivity returns null once the fragment is detached, and this check then throws a
        // NullPointerException instead of calling finish.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
