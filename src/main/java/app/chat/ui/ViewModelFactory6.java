package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.ChatGroupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory6 implements ViewModelProvider.Factory {

    public final GroupMembersFragment owner;

    public ViewModelFactory6(GroupMembersFragment groupMembersFragment) {
        owner = groupMembersFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new ChatGroupViewModel(owner.getRepository(), (String) owner.stringArgument.getValue(GroupMembersFragment.postProperties[3]));
    }
}
