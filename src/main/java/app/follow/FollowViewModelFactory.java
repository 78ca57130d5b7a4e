package app.follow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingViewModel;

/**
 * Builds the follow list's view model from the fragment's arguments: LIKE_POST_TYPE is the list
 * (1 followers, 2 following; following when absent) and LIKE_POST_SUB the user whose list it is
 * (the signed-in user when absent). Loading goes to the activity's LoadingViewModel.
 */
public final class FollowViewModelFactory implements ViewModelProvider.Factory {
    public final Fragment owner;

    public FollowViewModelFactory(Fragment owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Bundle arguments = owner.getArguments();
        Object type = arguments == null ? null : arguments.get("LIKE_POST_TYPE");
        int listType = type instanceof Integer ? (Integer) type : 2;
        String userSub = arguments == null ? null : arguments.getString("LIKE_POST_SUB");
        LoadingViewModel loading = new ViewModelProvider(owner.requireActivity()).get(LoadingViewModel.class);
        return (T) new FollowViewModel(loading, listType, userSub);
    }
}
