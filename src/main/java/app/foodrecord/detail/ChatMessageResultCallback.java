/*
 * Result callback for the chat message screen: it casts the returned value to
 * ChatMessageActivity.Output and takes no further action with it.
 */
package app.foodrecord.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatMessageResultCallback implements ActivityResultCallback {
    /**
     * Holds no state, so one shared instance can serve any registration.
     */
    public static final ChatMessageResultCallback INSTANCE = new ChatMessageResultCallback();

    @Override
    public final void onActivityResult(Object o) {
        ChatMessageActivity.Output output = (ChatMessageActivity.Output) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
    }
}
