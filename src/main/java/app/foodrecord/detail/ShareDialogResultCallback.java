/*
 * Result callback for the share-dialog chat creation screen: it casts the returned value to
 * ShareDialogCreateChatActivity.Output and takes no further action with it.
 */
package app.foodrecord.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

public final class ShareDialogResultCallback implements ActivityResultCallback {
    /**
     * Holds no state, so one shared instance can serve any registration.
     */
    public static final ShareDialogResultCallback INSTANCE = new ShareDialogResultCallback();

    @Override
    public final void onActivityResult(Object o) {
        ShareDialogCreateChatActivity.Output output = (ShareDialogCreateChatActivity.Output) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
    }
}
