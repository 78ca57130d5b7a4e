/*
 * Holds the suspended state of DiscoveryViewModel.getUserOrNull between suspensions: two saved
 * slots, the last result and the label. On resume it hands itself back to that function.
 */
package app.discovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryViewModel", f = "DiscoveryViewModel.kt", l = 139, m = "getUserOrNull")
public final class GetUserOrNullContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final DiscoveryViewModel this$0;

    public GetUserOrNullContinuation(DiscoveryViewModel discoveryViewModel, Continuation<? super GetUserOrNullContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = discoveryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks the label while keeping its lower bits; getUserOrNull is then
        // re-entered with this same object so it can continue from the saved state.
        this.label |= Integer.MIN_VALUE;
        return DiscoveryViewModel.getUserOrNull(this.this$0, this);
    }
}
