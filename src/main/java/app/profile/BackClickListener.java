/*
 * Closes the hosting activity when the settings screen's back control is clicked, by calling
 * finish on the fragment's activity.
 */
package app.profile;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener
implements View.OnClickListener {
    public final SettingFragment fragment;

    public BackClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment this$0 = this.fragment;
        int initialValue = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity activity = this$0.getActivity();
        // A detached fragment has no activity, so this check throws instead of finishing anything.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
