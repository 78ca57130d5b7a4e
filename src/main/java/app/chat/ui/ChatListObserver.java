/*
 * Connects a LiveData of chats to a share operation: every emitted list starts a
 * ShareDialogChatCoroutine carrying that list, the host fragment and the single IMChatRequest
 * captured at construction.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import app.social.model.IMChatRequest;
import kotlinx.coroutines.GlobalScope;
import app.util.CoroutineUtils;

public final class ChatListObserver implements Observer {

    public final ChatMessageFragment2 host;
    public final IMChatRequest item;

    public ChatListObserver(ChatMessageFragment2 host, IMChatRequest item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onChanged(Object chats) {
        ChatMessageFragment2 host = this.host;
        IMChatRequest item = this.item;
        // The emitted value must be a List, otherwise the cast throws ClassCastException; because
        // the work runs in GlobalScope, it is not cancelled with the fragment.
        List list = (List) chats;

        // sends the shared item to every chat on a global coroutine
        CoroutineUtils.launch(GlobalScope.INSTANCE, null, null, new ShareDialogChatCoroutine(list, host, item, null), 3, null);
    }
}
