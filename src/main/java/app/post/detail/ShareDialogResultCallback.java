/*
 * Receives the share dialog activity's result through a stateless singleton; the result is only
 * cast, which throws ClassCastException for any type other than the expected output or null.
 */
package app.post.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

public final class ShareDialogResultCallback implements ActivityResultCallback {
    public static final ShareDialogResultCallback INSTANCE = new ShareDialogResultCallback();

    public ShareDialogResultCallback() {
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is not used further
        ShareDialogCreateChatActivity.Output output = (ShareDialogCreateChatActivity.Output) result;
    }
}
