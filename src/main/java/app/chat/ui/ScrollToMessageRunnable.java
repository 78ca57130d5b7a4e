/*
 * Marks a message as sent, then finds the last adapter item with the same messageId and notifies
 * that position so its row is redrawn. It does not scroll.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.ChatItem;
import app.chat.model.SendStatus;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ScrollToMessageRunnable implements Runnable {
    public final ChatItem message;
    public final ChatFragment fragment;

    public ScrollToMessageRunnable(ChatItem message, ChatFragment fragment) {
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatItem mMessgae = this.message;
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mMessgae, "$mMessgae");
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // The status is set on the passed object before the redraw, so the notified row binds with
        // SENT when that row holds this same object.
        mMessgae.sendStatus = SendStatus.SENT;
        BaseQuickAdapter adapter = chatFragment.chatAdapter;
        Intrinsics.checkNotNull(adapter);
        // For an empty list lastIndex is -1, the search is skipped and index stays 0.
        int lastIndex = adapter.getData().size() - 1;
        int index = 0;
        // find the last item carrying the sent message's id
        if (lastIndex >= 0) {
            // If no item matches, matchIndex stays 0 and position 0 is the one notified.
            int matchIndex = 0;
            while (true) {
                int nextIndex = index + 1;
                BaseQuickAdapter currentAdapter = chatFragment.chatAdapter;
                Intrinsics.checkNotNull(currentAdapter);
                ChatItem item = (ChatItem) currentAdapter.getData().get(index);
                // Later matches overwrite earlier ones. For ids [a, b, a] and message a,
                // matchIndex ends as 2.
                if (Intrinsics.areEqual(mMessgae.messageId, item.messageId)) {
                    matchIndex = index;
                }
                // The loop stops after checking lastIndex, so every item is examined exactly once.
                if (nextIndex > lastIndex) {
                    index = matchIndex;
                    break;
                }
                index = nextIndex;
            }
        }
        RecyclerView.Adapter changedAdapter = chatFragment.chatAdapter;
        Intrinsics.checkNotNull(changedAdapter);
        changedAdapter.notifyItemChanged(index);
    }
}
