/*
 * Supplies a HomeGroupViewModel for GroupFragment, built from the host activity's Application, the
 * fragment's LoadingViewModel, an empty string and the activity itself.
 */
package app.chat.ui;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingViewModel;
import app.ui.viewmodel.HomeGroupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PostViewModelFactory2 implements ViewModelProvider.Factory {
    public final GroupFragment fragment;

    /**
     * Whatever modelClass is requested, this returns a HomeGroupViewModel through an unchecked
     * cast. It should only be used where that type is the one requested.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The fragment must be attached. A null activity fails checkNotNull before any model is
        // built.
        Activity activity = this.fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "activity!!.application");
        LoadingViewModel loadingViewModel = this.fragment.getLoadingViewModel();
        FragmentActivity activity2 = this.fragment.getActivity();
        Intrinsics.checkNotNull(activity2);
        Intrinsics.checkNotNullExpressionValue(activity2, "activity!!");
        return (T) new HomeGroupViewModel(application, loadingViewModel, "", activity2);
    }

    public PostViewModelFactory2(GroupFragment groupFragment) {
        this.fragment = groupFragment;
    }
}
