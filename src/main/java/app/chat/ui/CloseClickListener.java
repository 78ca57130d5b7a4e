/*
 * Closes the screen that hosts a PermissionFragment by finishing its activity when the bound view
 * is clicked.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final PermissionFragment fragment;

    @Override
    public final void onClick(View view) {
        PermissionFragment fragment = this.fragment;
        PermissionFragment.Companion companion = PermissionFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getActivity() returns null once the fragment is detached. checkNotNull then throws, so
        // this click only works while the fragment is attached.
        Activity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }

    public CloseClickListener(PermissionFragment permissionFragment) {
        this.fragment = permissionFragment;
    }
}
