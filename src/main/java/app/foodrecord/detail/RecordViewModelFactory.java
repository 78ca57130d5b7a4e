/*
 * Builds the fragment's RecordDetailsViewModel from the fragment's tab view model, the post id in
 * its delegated property and its current activity.
 */
package app.foodrecord.detail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingViewModel;

public final class RecordViewModelFactory implements ViewModelProvider.Factory {
    public final RecordDetailFragment fragment;

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        LoadingViewModel tabViewModel = fragment.getTabViewModel();
        String postId = (String) fragment.postIdDelegate.getValue(RecordDetailFragment.delegatedProperties[0]);
        FragmentActivity activity = fragment.getActivity();
        // modelClass is never checked: every request gets a RecordDetailsViewModel, and the
        // unchecked cast returns it as whatever T was asked for.
        return (T) new RecordDetailsViewModel(tabViewModel, postId, activity);
    }

    public RecordViewModelFactory(RecordDetailFragment fragment) {
        this.fragment = fragment;
    }
}
