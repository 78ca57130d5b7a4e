/*
 * Base fragment that ties a screen to two view models and to its host activity's loading overlay
 * and error dialog. ViewModelLazy creates both view models on first access, in the activity's
 * ViewModelStore, so fragments of one activity share one instance of each. Once the activity is
 * created, the loading flag and the error events are observed for the life of the fragment's view.
 * showFragment swaps another ContainerFragment into the activity's container.
 */
package app.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.activity.BaseActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class ContainerFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;

    /**
     * This is resolved on the first getTabViewModel call, and the store supplier needs the
     * fragment to be attached to an activity at that moment.
     */
    public final Lazy tabViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoadingViewModel.class),
            new ViewModelStoreSupplier(0, this),
            ViewModelFactorySupplier.ALTERNATE
    );

    public final Lazy listViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ErrorViewModel.class),
            new ViewModelStoreSupplier(1, this),
            ViewModelFactorySupplier.PLAIN
    );

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // getViewLifecycleOwner needs the view to exist. Tying the observers to it removes them
        // when the view is destroyed, so a fragment on the back stack stops driving the overlay.
        getTabViewModel().loading.observe(getViewLifecycleOwner(), new LoadingObserver(this));
        getListViewModel().errorMessages.observe(getViewLifecycleOwner(), new StateObserver(this));
    }

    public final void showFragment(ContainerFragment containerFragment) {

        Intrinsics.checkNotNullParameter(containerFragment, "fragment");

        ViewGroup containerView;

        FragmentActivity activityFragment = getActivity();
        BaseActivity baseActivity = null;
        if (activityFragment instanceof BaseActivity) {
            baseActivity = (BaseActivity) activityFragment;
        }
        // Nothing happens unless the host is a BaseActivity with a non-null container view.
        if (baseActivity != null && (containerView = baseActivity.getContainerView()) != null) {
            activityFragment = getActivity();
            if (activityFragment != null) {
                FragmentManager supportFragmentManager = activityFragment.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(containerView.getId(), containerFragment);
                    // The back-stack entry is named by the fragment's toString, so going back
                    // restores the fragment this one replaced.
                    transaction.addToBackStack(containerFragment.toString());
                    transaction.commit();
                }
            }
        }
    }

    public final ErrorViewModel getListViewModel() {

        return (ErrorViewModel) this.listViewModelDelegate.getValue();
    }

    public final LoadingViewModel getTabViewModel() {

        return (LoadingViewModel) this.tabViewModelDelegate.getValue();
    }

    /** getTabViewModel under the names the screens' view-model factories read it by. */
    public final LoadingViewModel getRepository() {
        return getTabViewModel();
    }

    public final LoadingViewModel getDataSource() {
        return getTabViewModel();
    }
}
