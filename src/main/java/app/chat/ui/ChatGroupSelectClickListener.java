/*
 * Handles a click by checking the fragment's hasPendingUpload flag. When the flag is set, it
 * deletes the IM user chat through the view model. Otherwise it starts a
 * ChatGroupGetIMUserChatCoroutine in the view model's scope.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.viewmodel.ChatGroupGetIMUserChatCoroutine;
import app.ui.viewmodel.ChatGroupViewModel;
import app.util.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChatGroupSelectClickListener implements View.OnClickListener {
    public final ChatGroupMessageFragment owner;

    public ChatGroupSelectClickListener(ChatGroupMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ChatGroupMessageFragment thisOwner = this.owner;
        Intrinsics.checkNotNullParameter(thisOwner, "this$0");

        // The flag is read at click time, so each click follows the fragment's current state.
        boolean bl = thisOwner.hasPendingUpload;
        ChatGroupViewModel viewModel = thisOwner.getViewModel();
        if (bl) {
            viewModel.deleteIMUserChat();
        } else {
            // Mask 3 makes launch use its default context and start mode in place of the two
            // nulls.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new ChatGroupGetIMUserChatCoroutine(viewModel, null), 3, null);
        }
    }
}
