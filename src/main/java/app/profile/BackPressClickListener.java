/*
 * Closes the hosting activity when the bound view is clicked, so the whole screen goes away rather
 * than only this fragment.
 */
package app.profile;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressClickListener implements View.OnClickListener {

    public final EditProfileFragment fragment;

    public BackPressClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EditProfileFragment companion = EditProfileFragment.companion;
        EditProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        Activity activity = fragment.getActivity();
        // Throws if the fragment is no longer attached to an activity, instead of silently
        // ignoring the click.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
