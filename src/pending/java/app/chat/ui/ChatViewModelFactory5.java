package app.chat.ui;

import app.ui.viewmodel.ChatGroupViewModel;

import k.p.c0;
import k.p.f0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the chat view model from the fragment's model argument and stored key.
 */
public final class ChatViewModelFactory5 implements f0 {
    public final PrivateMessageFragment fragment;

    public ChatViewModelFactory5(PrivateMessageFragment privateMessageFragment) {
        this.fragment = privateMessageFragment;
    }

    @Override
    public <T extends c0> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is ignored and a ChatGroupViewModel is always returned, so only that type may
        // be requested.
        return (T) new ChatGroupViewModel(this.fragment.getModelArgument(), (String) this.fragment.keyPref.getValue(PrivateMessageFragment.delegatedProperties[3]));
    }
}
