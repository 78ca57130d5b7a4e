/*
 * A single shared callback for the share-dialog chat-creation activity; it casts each delivered
 * result to that activity's Output type, so any other value throws ClassCastException.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

public final class ShareDialogObserver implements ActivityResultCallback {

    public static final ShareDialogObserver INSTANCE = new ShareDialogObserver();

    @Override
    public final void onActivityResult(Object output) {

        ShareDialogCreateChatActivity.Output result = (ShareDialogCreateChatActivity.Output) output;
    }
}
