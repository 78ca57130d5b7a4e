/*
 * Creates the group chat view model for GroupManagementFragment from that fragment's loading model
 * and group chat id.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.ChatGroupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModelFactory implements ViewModelProvider.Factory {
    public final GroupManagementFragment owner;

    public ChatViewModelFactory(GroupManagementFragment owner) {
        this.owner = owner;
    }

    /**
     * Ignores modelClass and always returns a ChatGroupViewModel; the chat id comes from the
     * fragment's delegated property at index 3 and must be a String.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        GroupManagementFragment fragment = owner;
        return (T) new ChatGroupViewModel(
                fragment.getLoadingViewModel(),
                (String) fragment.postGroupChatId.getValue(GroupManagementFragment.delegatedProperties[3])
        );
    }
}
