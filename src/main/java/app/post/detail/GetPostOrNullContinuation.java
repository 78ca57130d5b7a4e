/*
 * Holds the saved state of PostDetailViewModel.getPostOrNull while that suspend function is
 * paused, following the usual Kotlin continuation layout of saved locals, a label and the last
 * result.
 */
package app.post.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.post.detail.PostDetailViewModel", f = "PostDetailViewModel.kt", l = {131}, m = "getPostOrNull")
public final class GetPostOrNullContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final PostDetailViewModel this$0;

    public GetPostOrNullContinuation(PostDetailViewModel postDetailViewModel, Continuation<? super GetPostOrNullContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = postDetailViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumption, so getPostOrNull can
        // tell it apart from a caller's continuation when re-entered with null arguments.
        this.label |= Integer.MIN_VALUE;
        return PostDetailViewModel.getPostOrNull(this.this$0, null, null, this);
    }
}
