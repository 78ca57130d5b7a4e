/*
 * Zero-argument function given to ViewModelLazy as its store producer. It returns the
 * ViewModelStore of the activity that hosts the Fragment held as owner. The view models it yields
 * therefore outlive the fragment and are shared with the activity. Indexes 0 and 1 behave the
 * same.
 */
package app.base;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final int index;

    /**
     * owner is kept as Object but cast to Fragment on each invoke, so it must be a Fragment.
     */
    public final Object owner;

    @Override
    public final Object invoke() {

        switch (this.index) {

            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the view model is first read.
                ComponentActivity activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");

                return viewModelStore;
            }

            case 1: {
                ComponentActivity activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");

                return viewModelStore;
            }

            default: {
                // Any other index throws a NullPointerException.
                throw null;
            }

        }
    }

    public ViewModelStoreSupplier(int index, Object owner) {

        super(0);

        this.index = index;
        this.owner = owner;
    }
}
