/*
 * ViewModel factory that builds a ChatViewModel from the owning ChatMessageFragment's tab view
 * model, chat user id and post chat id.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.ChatViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeViewModelFactory implements ViewModelProvider.Factory{
    public final ChatMessageFragment owner;

    public ComposeViewModelFactory(ChatMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is ignored and the result is cast unchecked, so callers should only
        // request ChatViewModel or a supertype of it.
        return (T) new ChatViewModel(owner.getTabViewModel(), owner.getChatUserId(), owner.getPostChatId());
    }
}
