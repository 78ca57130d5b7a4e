/*
 * Builds ChatGroupViewModel instances for ChatGroupMessageFragment, reading the fragment's chat
 * and user repositories each time create runs.
 */
package app.chat.ui;

import app.ui.viewmodel.ChatGroupViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory5 implements ViewModelProvider.Factory {

    public final ChatGroupMessageFragment owner;

    public ViewModelFactory5(ChatGroupMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is not checked; a ChatGroupViewModel is returned whatever modelClass
        // names.
        return (T) new ChatGroupViewModel(owner.getChatRepository(), owner.getUserRepository());
    }
}
