package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

public final class ChatMessageObserver2 implements ActivityResultCallback {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final ChatMessageObserver2 instance = new ChatMessageObserver2();

    @Override
    public final void onActivityResult(Object t) {
        // The result of the chat message screen is ignored.
    }
}
