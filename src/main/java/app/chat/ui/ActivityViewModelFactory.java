/*
 * Builds the food-record view model for the fragment that lists all food records, taking every
 * constructor argument from that fragment when a ViewModelProvider asks for a model.
 */
package app.chat.ui;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingViewModel;
import app.foodrecord.viewmodel.FoodRecordViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelFactory implements ViewModelProvider.Factory {

    public ActivityViewModelFactory(AllFoodRecordFragment allFoodsFragment) {
        this.owner = allFoodsFragment;
    }

    public final AllFoodRecordFragment owner;

    /**
     * Ignores modelClass and always returns a FoodRecordViewModel cast to T, so it only fits a
     * provider asking for that class. The fragment must be attached to an activity, because both
     * activity lookups throw on null. The fourth argument is the activity itself, and the third is
     * an empty string.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        AllFoodRecordFragment allFoodsFragment = owner;
        Activity activity = allFoodsFragment.getActivity();
        Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "activity!!.application");
        LoadingViewModel loadingViewModel = allFoodsFragment.getLoadingViewModel();
        FragmentActivity requireActivity = allFoodsFragment.getActivity();
        Intrinsics.checkNotNull(requireActivity);
        Intrinsics.checkNotNullExpressionValue(requireActivity, "activity!!");
        return (T) new FoodRecordViewModel(application, loadingViewModel, "", requireActivity);
    }
}
