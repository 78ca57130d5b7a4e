/*
 * Continuation used while getUserOrNull is suspended. It keeps that call's values in L$0 and L$1,
 * its resumed result in result, and its progress in state.
 */
package app.post;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.post.CreatePostViewModel", f = "CreatePostViewModel.kt", l = {102}, m = "getUserOrNull")
public final class GetUserOrNullContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int state;
    public final CreatePostViewModel this$0;

    public GetUserOrNullContinuation(CreatePostViewModel $receiver, Continuation<? super GetUserOrNullContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit marks this as a resumption, so getUserOrNull continues from its
        // stored state rather than starting over.
        this.state |= Integer.MIN_VALUE;
        return CreatePostViewModel.getUserOrNull(this.this$0, this);
    }
}
