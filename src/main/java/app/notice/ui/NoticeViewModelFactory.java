/*
 * Builds the NoticeViewModel for NoticeFragment from three inputs: the host activity's
 * Application, the fragment's tab-level LoadingViewModel and the FragmentActivity itself. The
 * requested class is checked for null but not otherwise used.
 */
package app.notice.ui;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingViewModel;
import app.ui.viewmodel.NoticeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeViewModelFactory implements ViewModelProvider.Factory {
    public final NoticeFragment owner;

    public NoticeViewModelFactory(NoticeFragment owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Activity activity = owner.getActivity();
        // The fragment must be attached when the view model is first created; without an activity
        // this throws NullPointerException.
        Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "activity!!.application");
        // The shared tab view model is passed in, so NoticeViewModel works with the same instance
        // the activity-level tabs use.
        LoadingViewModel tabViewModel = owner.getTabViewModel();
        FragmentActivity fragmentActivity = owner.getActivity();
        Intrinsics.checkNotNull(fragmentActivity);
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity!!");
        NoticeViewModel viewModel = new NoticeViewModel(application, tabViewModel, fragmentActivity);
        // Unchecked cast: every request receives a NoticeViewModel, so this factory must only be
        // asked for that class.
        return (T) viewModel;
    }
}
