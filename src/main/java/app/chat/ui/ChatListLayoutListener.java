/*
 * Keeps the chat list scrolled to its newest end when the layout shrinks. When the new bottom edge
 * is above the old one, as when the soft keyboard opens, it queues a ScrollToBottomRunnable on the
 * rvChatList view.
 */
package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public final class ChatListLayoutListener implements View.OnLayoutChangeListener {
    public final ChatMessageFragment fragment;

    public ChatListLayoutListener(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        final ChatMessageFragment this$0 = this.fragment;
        ChatMessageFragment.Companion companion = ChatMessageFragment.COMPANION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The fourth and eighth arguments are the new and old bottom edges. A bottom that drops
        // from 1800 to 1100 triggers the scroll, while growing or unchanged layouts do not.
        // Posting waits until the pending layout pass has finished.
        if (i4 < i8) {
            View view2 = this$0.getView();
            ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rvChatList))).post(new ScrollToBottomRunnable(this$0));
        }
    }
}
