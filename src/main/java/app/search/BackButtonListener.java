/*
 * Click handler that passes a tap on to the hosting activity's back handling; when the fragment is
 * not attached to an activity it does nothing.
 */
package app.search;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public BackButtonListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
