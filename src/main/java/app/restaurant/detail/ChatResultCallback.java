/*
 * Shared callback for the chat activity's result: it casts the delivered value to
 * ChatMessageActivity.Output, so any other type raises ClassCastException, and does nothing more.
 */
package app.restaurant.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatResultCallback implements ActivityResultCallback {
    public static final ChatResultCallback INSTANCE = new ChatResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        ChatMessageActivity.Output output = (ChatMessageActivity.Output) obj;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
    }
}
