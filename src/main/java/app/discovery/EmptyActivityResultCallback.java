/*
 * Shared, stateless callback for the share-to-chat result that casts the result to its Output type
 * and takes no further action.
 */
package app.discovery;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

public final class EmptyActivityResultCallback implements ActivityResultCallback {
    public static final EmptyActivityResultCallback INSTANCE = new EmptyActivityResultCallback();

    public EmptyActivityResultCallback() {
    }

    @Override
    public final void onActivityResult(Object result) {
        // A non-null result of any other type throws ClassCastException here.
        ShareDialogCreateChatActivity.Output output = (ShareDialogCreateChatActivity.Output) result;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
    }
}
