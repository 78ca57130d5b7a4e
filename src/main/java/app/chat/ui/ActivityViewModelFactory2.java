/*
 * Builds the BookMarkModel for a BookMarkFragment from three inputs: the application of the
 * fragment's activity, the fragment's repository and its useSub value. The fragment must be
 * attached when the provider calls create, because a null activity fails the non-null check.
 */
package app.chat.ui;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingViewModel;
import app.collect.model.BookMarkModel;

public final class ActivityViewModelFactory2 implements ViewModelProvider.Factory {
    public final BookMarkFragment fragment;

    public ActivityViewModelFactory2(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        Activity activity = this.fragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "activity!!.application");
        LoadingViewModel repository = this.fragment.getRepository();
        // useSub is a delegated property, so its value is read through the delegate using the
        // first entry of propertyDelegates.
        String str = (String) this.fragment.useSub.getValue(BookMarkFragment.propertyDelegates[0]);
        // The requested class is never consulted, and the result is cast to T unchecked, so
        // callers must ask for a type that BookMarkModel can be assigned to.
        return (T) new BookMarkModel(application, repository, str);
    }
}
