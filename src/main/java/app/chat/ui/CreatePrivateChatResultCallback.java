/*
 * One shared, stateless callback for the private-chat creation result. It casts the result to
 * ChatCreatePrivateActivity.Output and discards it, so the result has no effect.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatCreatePrivateActivity;

public final class CreatePrivateChatResultCallback implements ActivityResultCallback {
    public static final CreatePrivateChatResultCallback INSTANCE = new CreatePrivateChatResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        ChatCreatePrivateActivity.Output output = (ChatCreatePrivateActivity.Output) obj;
    }
}
