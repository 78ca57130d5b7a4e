/*
 * Hands out a PrivateChatViewModel built on CreatePrivateChatFragment's repository whenever a
 * ViewModelProvider asks this factory for a model.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.PrivateChatViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModelFactory4 implements ViewModelProvider.Factory {
    public final CreatePrivateChatFragment fragment;

    public ChatViewModelFactory4(CreatePrivateChatFragment createPrivateChatFragment) {
        this.fragment = createPrivateChatFragment;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked: a PrivateChatViewModel is returned for any T, so asking
        // for another type fails on the unchecked cast at the caller.
        return (T) new PrivateChatViewModel(this.fragment.getRepository());
    }
}
