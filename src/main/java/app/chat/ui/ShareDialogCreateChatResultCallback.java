/*
 * Shared callback for the share-dialog create-chat activity result; it casts the returned object
 * to ShareDialogCreateChatActivity.Output and does nothing else.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;
import androidx.activity.result.ActivityResultCallback;

public final class ShareDialogCreateChatResultCallback implements ActivityResultCallback {

    public static final ShareDialogCreateChatResultCallback INSTANCE = new ShareDialogCreateChatResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        // An object of another type makes this cast throw a ClassCastException.
        ShareDialogCreateChatActivity.Output output = (ShareDialogCreateChatActivity.Output) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
    }
}
