/*
 * Holds the saved state of CommentViewModel.getPostOrNull while that call is suspended, so the
 * method can resume from its label and fields rather than start over.
 */
package app.comment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.seltanex.app.comment.CommentViewModel",
        f = "CommentViewModel.kt",
        l = {92},
        m = "getPostOrNull"
)
public final class GetPostOrNullContinuation extends ContinuationImpl {
    public Object postResult;
    public Object spilledValue;
    public Object savedResult;
    public int label;
    public final CommentViewModel vm;


    public GetPostOrNullContinuation(CommentViewModel vm, Continuation<? super GetPostOrNullContinuation> completion) {
        super((Continuation) completion);
        this.vm = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // The sign bit on label marks this call as a resume; getPostOrNull is re-entered with null
        // arguments and reads its inputs from this object.
        this.label |= Integer.MIN_VALUE;
        return CommentViewModel.getPostOrNull(vm, null, null, this);
    }


}
