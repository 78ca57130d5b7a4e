/*
 * Factory that builds a FoodRecordViewModel from the fragment's application, its tab view model
 * and its activity, whatever class is requested.
 */
package app.food.post;

import android.app.Activity;
import android.app.Application;

import app.base.LoadingViewModel;
import app.foodrecord.viewmodel.FoodRecordViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class FoodViewModelFactory implements ViewModelProvider.Factory {
    public final FoodFragment fragment;

    public FoodViewModelFactory(FoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The fragment must be attached: with no activity the getApplication call fails, so the
        // view model must not be first requested before attachment.
        Activity activity = fragment.getActivity();
        Application application = activity.getApplication();
        LoadingViewModel tabViewModel = fragment.getTabViewModel();
        FragmentActivity fragmentActivity = fragment.getActivity();
        return (T) new FoodRecordViewModel(application, tabViewModel, "", fragmentActivity);
    }
}
