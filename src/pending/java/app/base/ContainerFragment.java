package app.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.activity.BaseActivity;
import k.n.b.BackStackRecord;
import k.n.b.FragmentActivity;
import k.n.b.FragmentManager;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Base fragment that shares two view models with its host activity and puts fragments into the
 * activity's container view.
 */
public class ContainerFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;

    /**
     * Resolves to LoadingViewModel on first getValue. Store index 0 is the activity's store, so
     * all fragments of one activity see the same instance.
     */
    public final Lazy tabViewModelDelegate = k.i.b.f.n(this, Reflection.a(LoadingViewModel.class),
            new ViewModelStoreSupplier(0, this),
            ViewModelFactorySupplier.ALTERNATE
    );

    /**
     * Resolves to ErrorViewModel, also taken from the activity's store.
     */
    public final Lazy listViewModelDelegate = k.i.b.f.n(this, Reflection.a(ErrorViewModel.class),
            new ViewModelStoreSupplier(1, this),
            ViewModelFactorySupplier.PLAIN
    );

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Both observers are registered against the view lifecycle owner, which exists only once
        // the view is created.
        getTabViewModel().loading.f(getViewLifecycleOwner(), new LoadingObserver(this));
        getListViewModel().errorMessages.f(getViewLifecycleOwner(), new StateObserver(this));
    }

    /**
     * Does nothing unless the host is a BaseActivity with a container view. The new fragment's
     * toString() is also handed to the transaction.
     */
    public final void showFragment(ContainerFragment containerFragment) {

        Intrinsics.checkNotNullParameter(containerFragment, "fragment");

        ViewGroup containerView;

        FragmentActivity activityFragment = getActivity();
        BaseActivity baseActivity = null;
        if (activityFragment instanceof BaseActivity) {
            baseActivity = (BaseActivity) activityFragment;
        }
        if (baseActivity != null && (containerView = baseActivity.getContainerView()) != null) {
            activityFragment = getActivity();
            if (activityFragment != null) {
                FragmentManager supportFragmentManager = activityFragment.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.i(containerView.getId(), containerFragment);
                    transaction.c(containerFragment.toString());
                    transaction.d();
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

}
