/*
 * Resolves the ViewModelStore lazily by calling the owner producer and asking the result for its
 * store. In EditProfileFragment, the producer is a FragmentSupplier, so the store is the
 * fragment's own.
 */
package app.profile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The producer is called on each invoke, and its result must be a ViewModelStoreOwner or
        // the cast throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreSupplier(final Function0 ownerProducer2) {
        super(0);
        this.ownerProducer = ownerProducer2;
    }
}
