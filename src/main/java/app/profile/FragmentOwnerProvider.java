/*
 * Returns the fragment it was built with each time it is invoked. It serves as the owner producer
 * that ViewModelStoreProvider calls to reach a ViewModelStore.
 */
package app.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda
implements Function0 {
    public final Fragment fragment;

    @Override
    public java.lang.Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
