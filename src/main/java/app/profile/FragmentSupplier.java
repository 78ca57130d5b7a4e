/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call, for
 * use as a ViewModelStoreOwner producer.
 */
package app.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentSupplier(final Fragment fragment) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

}
