/*
 * Stateless handler for the result of the chat group user screen; it reads the DiscoveryFragment
 * companion and takes no further action with the returned output.
 */
package app.discovery;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatGroupUserActivity;

public final class ChatGroupUserCallback implements ActivityResultCallback<ChatGroupUserActivity.Output> {
    public static final ChatGroupUserCallback INSTANCE = new ChatGroupUserCallback();

    @Override
    public final void onActivityResult(ChatGroupUserActivity.Output output) {
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
    }
}
