/*
 * Produces a ViewModelStore on each call by asking ownerProducer for an owner and reading that
 * owner's store.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        Object owner = ownerProducer.invoke();
        // The producer's result must implement ViewModelStoreOwner, otherwise this cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
