package app.food.post;

import android.app.Activity;
import android.app.Application;

import app.base.SettingViewModel;
import app.foodrecord.viewmodel.FoodRecordViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import k.p.f0;

public final class FoodViewModelFactory implements f0 {
    public final FoodFragment fragment;

    public FoodViewModelFactory(FoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T a(Class<T> modelClass) {
        Activity activity = fragment.getActivity();
        Application application = activity.getApplication();
        SettingViewModel tabViewModel = fragment.getTabViewModel();
        FragmentActivity fragmentActivity = fragment.getActivity();
        return (T) new FoodRecordViewModel(application, tabViewModel, "", fragmentActivity);
    }
}
