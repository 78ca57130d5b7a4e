/*
 * Closes the host activity when the view is clicked.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

public final class FinishClickListener implements View.OnClickListener {
    public final RestaurantSearchFragment fragment;

    public FinishClickListener(RestaurantSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = fragment.getActivity();
        // Throws if the fragment is no longer attached, since getActivity then returns null.
        Objects.requireNonNull(activity);
        activity.finish();
    }
}
