/*
 * Continuation that keeps the suspended state of CommentViewModel.getProductOrNull. L$0 and L$1
 * hold values saved across a suspension, result holds the value the function is resumed with,
 * label records the resume point, and this$0 is the view model the call belongs to.
 */
package app.comment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.comment.CommentViewModel", f = "CommentViewModel.kt", l = 99, m = "getProductOrNull")
public final class GetProductOrNullContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final CommentViewModel this$0;

    public GetProductOrNullContinuation(CommentViewModel commentViewModel, Continuation<? super GetProductOrNullContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = commentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so that the function can read it from
        // result.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters through access$getProductOrNull with null as the first argument and this
        // object as the continuation.
        return CommentViewModel.access$getProductOrNull(this.this$0, null, this);
    }
}
