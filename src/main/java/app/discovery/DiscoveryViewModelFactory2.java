/*
 * ViewModelProvider factory that builds a DiscoveryViewModel from the fragment's host activity,
 * that activity's application and the fragment's LoadingViewModel. create checks modelClass only
 * for null and always returns a DiscoveryViewModel cast to T, so it must only be asked for that
 * class.
 */
package app.discovery;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryViewModelFactory2 implements ViewModelProvider.Factory {

    public final DiscoveryFragment fragment;

    public DiscoveryViewModelFactory2(DiscoveryFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Activity activity = fragment.getActivity();
        // Throws when the fragment is not attached, because getActivity then returns null; create
        // must run while the fragment has an activity.
        Intrinsics.checkNotNull(activity);
        Application safeApplication = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(safeApplication, "activity!!.application");
        LoadingViewModel loadingViewModel = fragment.getLoadingViewModel();
        FragmentActivity fragmentActivity = fragment.getActivity();
        Intrinsics.checkNotNull(fragmentActivity);
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity!!");
        return (T) new DiscoveryViewModel(
                safeApplication,
                loadingViewModel,
                fragmentActivity
        );
    }
}
