/*
 * ViewModel factory that builds a RecordViewModel from the GroupNoticeFragment's application and
 * its LoadingViewModel, whatever model class is requested.
 */
package app.chat.ui;

import android.app.Activity;
import android.app.Application;
import app.base.LoadingViewModel;
import app.ui.viewmodel.RecordViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ChatViewModelFactory2 implements ViewModelProvider.Factory {

    public final GroupNoticeFragment fragment;

    public ChatViewModelFactory2(GroupNoticeFragment chatListFragment) {
        this.fragment = chatListFragment;
    }

    /**
     * The requested class is only null-checked and never inspected, so a request for any other
     * type still returns a RecordViewModel cast to T.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Must run while the fragment is attached, because a null activity makes checkNotNull
        // throw.
        Activity activity = this.fragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "activity!!.application");
        GroupNoticeFragment chatListFragment = this.fragment;
        LoadingViewModel loadingViewModel = chatListFragment.getLoadingViewModel();
        return (T) new RecordViewModel(application, loadingViewModel);
    }
}
