/*
 * Builds the profile screen's view model from the ProfileFragment's state: the application, the
 * tab's loading view model, three launch arguments read from the fragment's lazy delegates, and
 * the hosting activity. It returns a ProfileViewModel whatever class is requested, through an
 * unchecked cast, so it suits only requests for that type.
 */
package app.notice.ui;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.LazyValue;
import app.base.LoadingViewModel;
import app.profile2.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    public final ProfileFragment fragment;

    public HomeViewModelFactory(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Activity activity = this.fragment.getActivity();
        // Creation requires an attached fragment; a null activity throws NullPointerException here
        // or at the second lookup below.
        Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "activity!!.application");
        LoadingViewModel loadingViewModel = this.fragment.getTabViewModel();
        LazyValue lazyValue = this.fragment.startFromActivityArg;
        // Delegates are read by their index in this array: 3 for the start-from-activity flag, 1
        // for the user sub and 2 for the post id.
        KProperty<Object>[] kPropertyArr = ProfileFragment.delegatedProperties;
        boolean booleanValue = ((Boolean) lazyValue.getValue(kPropertyArr[3])).booleanValue();
        String str = (String) this.fragment.userSubArg.getValue(kPropertyArr[1]);
        String str2 = (String) this.fragment.postIdArg.getValue(kPropertyArr[2]);
        FragmentActivity activity2 = this.fragment.getActivity();
        Intrinsics.checkNotNull(activity2);
        Intrinsics.checkNotNullExpressionValue(activity2, "activity!!");
        return (T) new ProfileViewModel(application, loadingViewModel, booleanValue, str, str2, activity2);
    }
}
