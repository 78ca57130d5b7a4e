/*
 * Casts the result returned from the chat message screen to that screen's output type; the shared
 * stateless instance reads nothing more from it.
 */
package app.discovery;

import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatMessageResultCallback implements androidx.activity.result.ActivityResultCallback {
    public static final ChatMessageResultCallback INSTANCE = new ChatMessageResultCallback();

    @Override
    public final void onActivityResult(Object result) {
        ChatMessageActivity.Output output = (ChatMessageActivity.Output) result;
        DiscoveryFragment.Companion discoveryFragment = DiscoveryFragment.Companion;
    }
}
