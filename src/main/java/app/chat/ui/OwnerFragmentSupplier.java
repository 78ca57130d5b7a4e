/*
 * Zero-argument Kotlin function that returns the fragment it was built with;
 * ViewModelStoreProducer calls such a supplier to find its store owner.
 */
package app.chat.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {

        return fragment;
    }

    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
