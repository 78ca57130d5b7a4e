/*
 * Returns the fragment it was built with as a no-argument function, so ViewModelStoreProvider can
 * reach that fragment's store lazily.
 */
package app.discovery;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
