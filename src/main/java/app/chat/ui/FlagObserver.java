/*
 * Observer for a Boolean on ChatGroupMessageFragment that only checks that the value is non-null
 * and unboxes it, changing no state.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

public final class FlagObserver implements Observer {

    public final ChatGroupMessageFragment owner;

    public FlagObserver(ChatGroupMessageFragment chatGroupMessageFragment) {
        this.owner = chatGroupMessageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatGroupMessageFragment chatGroupMessageFragment = this.owner;
        Boolean bool = (Boolean) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "");
        // A null emission throws here; a non-null emission has no further effect.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "");
        bool.booleanValue();
    }
}
