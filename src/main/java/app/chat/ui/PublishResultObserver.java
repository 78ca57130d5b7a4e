/*
 * Closes the screen once a publish result arrives. Any emitted value, whatever it holds, logs a
 * success message at error level and then finishes the host activity.
 */
package app.chat.ui;

import android.app.Activity;
import android.util.Log;
import androidx.lifecycle.Observer;

public final class PublishResultObserver implements Observer {
    public final PermissionFragment fragment;

    public PublishResultObserver(PermissionFragment permissionFragment) {
        this.fragment = permissionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final PermissionFragment this$0 = this.fragment;
        PermissionFragment.Companion companion = PermissionFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.e("CreatePostFragment", "轉發成功");
        Activity activity = this$0.getActivity();
        // The check throws if the fragment is no longer attached when the emission arrives, and in
        // that case nothing is finished.
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
