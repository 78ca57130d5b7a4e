/*
 * Observes the chat message list, logs its size, and posts a ChatMessageRenderer to the UI thread
 * for a non-empty list.
 */
package app.chat.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesObserver implements Observer {
    public final ChatFragment owner;

    public ChatMessagesObserver(ChatFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object value) {
        final ChatFragment owner = this.owner;
        // The value is cast without a check, so a null emission would fail at size().
        final List messages = (List) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Log.e("ChatMessageFragment", Intrinsics.stringPlus("\u804a\u5929\u6d88\u606f=", Integer.valueOf(messages.size())));
        // An empty list renders nothing and leaves the current display as it is.
        if (messages.size() != 0)
            ThreadUtils.runOnUiThread(new ChatMessageRenderer(owner, messages));
    }
}
