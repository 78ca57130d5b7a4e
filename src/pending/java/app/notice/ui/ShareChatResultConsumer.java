package app.notice.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

public final class ShareChatResultConsumer implements ActivityResultCallback<ShareDialogCreateChatActivity.Output> {
    public static final ShareChatResultConsumer INSTANCE = new ShareChatResultConsumer();

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ShareDialogCreateChatActivity.Output output) {
        ProfileFragment.Companion companion = ProfileFragment.Companion;
    }
}
