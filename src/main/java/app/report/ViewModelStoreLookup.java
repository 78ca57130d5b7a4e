/*
 * Function0 that calls a stored owner producer and returns that owner's ViewModelStore, for use as
 * the store producer of a ViewModelLazy.
 */
package app.report;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final int kind;
    /**
     * Must be a Function0 whose result is a ViewModelStoreOwner; anything else fails with
     * ClassCastException on invoke.
     */
    public final Object ownerProducer;

    // Both kinds read the view model store of the owner returned by ownerProducer
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Kinds other than 0 and 1 reach throw null, which raises NullPointerException.
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) ownerProducer).invoke())
                    .getViewModelStore();
            return viewModelStore;
        }
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) ownerProducer).invoke())
                .getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreLookup(int kind, Object ownerProducer) {
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }
}
