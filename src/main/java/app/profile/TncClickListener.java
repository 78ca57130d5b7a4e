/*
 * Opens the terms dialog on click by showing a new TncDialogFragment through the activity's
 * support fragment manager.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import e.a.a.terms.TncDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TncClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public TncClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int INITIAL_VALUE = SettingFragment.INITIAL_VALUE;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        FragmentActivity activity = fragment.getActivity();
        // Clicks that arrive while the fragment has no activity are dropped; the tag lets the
        // fragment manager find the shown dialog later.
        if (activity != null) {
            TncDialogFragment frag = new TncDialogFragment();
            frag.show(activity.getSupportFragmentManager(), "TncDialogFragment");
        }
    }
}
