/*
 * Supplies a ViewModelStore on demand. Each call asks `ownerProducer` for its owner and returns
 * that owner's store. The producer must return a ViewModelStoreOwner, or the cast throws a
 * ClassCastException.
 */
package app.product;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<?> ownerProducer;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0<?> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
