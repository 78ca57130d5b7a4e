/*
 * Click handler that makes the activity hosting a RestaurantFragment run its back-press handling;
 * the fragment is supplied at construction.
 */
package app.restaurant.detail;

import android.view.View;

import androidx.activity.ComponentActivity;

public final  class BackClickListener implements View.OnClickListener {
    public final RestaurantFragment fragment;

    public BackClickListener(RestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RestaurantFragment this$0 = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        ComponentActivity activity = this$0.getActivity();
        // getActivity returns null once the fragment is detached, and then the back press is
        // skipped.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
