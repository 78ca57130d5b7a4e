/*
 * Opens the profile editor on click by asking the settings fragment to show a new
 * EditProfileFragment.
 */
package app.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public NavigateClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        int INITIAL_VALUE = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "");
        EditProfileFragment companion = EditProfileFragment.companion;
        // A fresh instance is built on every click, so each tap makes its own request.
        fragment.showFragment(new EditProfileFragment());
    }
}
