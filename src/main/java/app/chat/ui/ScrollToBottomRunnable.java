/*
 * Smooth-scrolls the chat list to its last message when run.
 */
package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ScrollToBottomRunnable implements Runnable {
    public final ChatFragment owner;

    public ScrollToBottomRunnable(ChatFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChatFragment chatFragment = owner;
        ChatFragment.Companion companion = ChatFragment.COMPANION;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        BaseQuickAdapter currentAdapter = chatFragment.chatAdapter;
        Intrinsics.checkNotNull(currentAdapter);
        // An empty adapter is skipped because the last position would be -1; with 10 items the
        // target is position 9. chatAdapter must be set, and the fragment's view must contain the
        // list.
        if (currentAdapter.getItemCount() > 0) {
            View view2 = chatFragment.getView();
            RecyclerView recyclerView = (RecyclerView)
                    (view2 == null ? null : view2.findViewById(R.id.rvChatList));
            BaseQuickAdapter adapter = chatFragment.chatAdapter;
            Intrinsics.checkNotNull(adapter);
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
