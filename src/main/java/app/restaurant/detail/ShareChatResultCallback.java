/*
 * Shared callback for the result of the share-to-chat activity: it casts the value to
 * ShareDialogCreateChatActivity.Output, throwing ClassCastException on other types, and does
 * nothing else.
 */
package app.restaurant.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

public final class ShareChatResultCallback implements ActivityResultCallback {
    public static final ShareChatResultCallback instance = new ShareChatResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        ShareDialogCreateChatActivity.Output output = (ShareDialogCreateChatActivity.Output) obj;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
    }
}
