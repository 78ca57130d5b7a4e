/*
 * Result callback for the share-to-new-chat screen; it receives the Output and takes no action on
 * it, and one shared instance is used.
 */
package app.notice.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class ShareChatResultConsumer implements ActivityResultCallback<ShareDialogCreateChatActivity.Output> {
    public static final ShareChatResultConsumer INSTANCE = new ShareChatResultConsumer();

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ShareDialogCreateChatActivity.Output output) {
        ProfileFragment.Companion companion = ProfileFragment.Companion;
    }
}
