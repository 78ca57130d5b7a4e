/*
 * Wraps a deferred call that clears a ProductFragment's view model state, as a no-argument Kotlin
 * function returning Unit. Ids 0 and 1 behave the same, and any other id throws
 * NullPointerException.
 */
package unnamed;

import app.notice.ui.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ClearStateAction extends Lambda implements kotlin.jvm.functions.Function0 {
	
	public final int $id;
	
    public final Object this$0;

    /**
     * The object is stored untyped and cast to ProductFragment only when invoked, so a wrong type
     * fails at invocation, not construction.
     */
    public ClearStateAction(int i2, Object fragment) {
        super(0);
        this.$id = i2;
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
		int i = this.$id;
        if (i == 0) {
            ProductFragment productFragment = (ProductFragment) this.this$0;
            int i2 = ProductFragment.defaultIndex;
            productFragment.getViewModel().clearState();
        } else if (i == 1) {
            ProductFragment productFragment2 = (ProductFragment) this.this$0;
            int i3 = ProductFragment.defaultIndex;
            productFragment2.getViewModel().clearState();
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
