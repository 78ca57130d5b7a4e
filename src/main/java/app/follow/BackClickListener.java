/*
 * Handles the click that closes the follow list by passing a back press to the fragment's host
 * activity.
 */
package app.follow;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The title bar's back arrow: leaves the follow list.
 */
public final class BackClickListener implements View.OnClickListener {
    public final LikeFragment fragment;

    public BackClickListener(LikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity returns null once the fragment is detached, so a late click then does
        // nothing.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
