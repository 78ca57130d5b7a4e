package app.order;

import ViewModelStore;
import k.p.k0;
import androidx.lifecycle.ViewModelStore;

/**
 * Resolves the owner on each call and returns its ViewModelStore.
 */
public final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreProducer(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object e() {
        // The owner must implement k0, or the cast throws ClassCastException.
        j0 viewModelStore = ((k0) this.ownerProducer.e()).getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
