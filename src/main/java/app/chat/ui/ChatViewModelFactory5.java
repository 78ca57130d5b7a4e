/*
 * Factory that builds a ChatGroupViewModel for PrivateMessageFragment, passing the fragment's tab
 * view model and the chat id held in its fourth delegated property.
 */
package app.chat.ui;

import app.ui.viewmodel.ChatGroupViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModelFactory5 implements ViewModelProvider.Factory {
    public final PrivateMessageFragment fragment;

    public ChatViewModelFactory5(PrivateMessageFragment privateMessageFragment) {
        this.fragment = privateMessageFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Ignores modelClass and always returns a ChatGroupViewModel; the chat id is read at
        // creation time through delegatedProperties[3].
        return (T) new ChatGroupViewModel(this.fragment.getTabViewModel(), (String) this.fragment.postChatIdDelegate.getValue(PrivateMessageFragment.delegatedProperties[3]));
    }
}
