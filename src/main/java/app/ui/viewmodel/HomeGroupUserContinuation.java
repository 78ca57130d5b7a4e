/*
 * Holds the suspended state of HomeGroupViewModel.getUserOrNull. L$0 and L$1 carry values across a
 * suspension, label records the resume point, and result stores the value delivered on resumption.
 */
package app.ui.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.ui.viewmodel.HomeGroupViewModel", f = "HomeGroupViewModel.kt", l = 146, m = "getUserOrNull")
public final class HomeGroupUserContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final HomeGroupViewModel this$0;

    public HomeGroupUserContinuation(HomeGroupViewModel homeGroupViewModel, Continuation<? super HomeGroupUserContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = homeGroupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so getUserOrNull continues from the stored label with
        // this same object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUserOrNull(this);
    }
}
