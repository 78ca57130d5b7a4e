package app.chat.ui;

import app.ui.viewmodel.ChatGroupViewModel;

public final class ViewModelFactory5 implements k.p.f0 {

    public final ChatGroupCreateFragment owner;

    public ViewModelFactory5(ChatGroupCreateFragment owner) {
        this.owner = owner;
    }

    @Override
    public <T extends k.p.c0> T a(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This always builds a ChatGroupViewModel, whatever class is requested. Both repositories
        // come from the owning fragment.
        return (T) new ChatGroupViewModel(owner.getChatRepository(), owner.getUserRepository());
    }
}
