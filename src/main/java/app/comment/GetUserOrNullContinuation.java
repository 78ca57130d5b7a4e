/*
 * Continuation that keeps the suspended state of CommentViewModel.getUserOrNull. L$0 and L$1 hold
 * values saved across a suspension, result holds the value the function is resumed with, label
 * records the resume point, and this$0 is the owning view model.
 */
package app.comment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.comment.CommentViewModel", f = "CommentViewModel.kt", l = 85, m = "getUserOrNull")
public final class GetUserOrNullContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final CommentViewModel this$0;

    public GetUserOrNullContinuation(CommentViewModel commentViewModel, Continuation<? super GetUserOrNullContinuation> continuation) {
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
        // Re-enters through access$getUserOrNull, which takes only the view model and this
        // continuation.
        return CommentViewModel.access$getUserOrNull(this.this$0, this);
    }
}
