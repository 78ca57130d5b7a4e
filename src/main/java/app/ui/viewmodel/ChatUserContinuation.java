/*
 * Holds the suspended state of ChatViewModel.fetchCurrentUser. L$0 and L$1 carry values across a
 * suspension, label marks the resume point, and result keeps the value delivered on resumption.
 */
package app.ui.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.ui.viewmodel.ChatViewmodel", f = "ChatViewmodel.kt", l = 71, m = "getUserOrNull")
public final class ChatUserContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ChatUserContinuation(ChatViewModel chatViewmodel, Continuation<? super ChatUserContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = chatViewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so fetchCurrentUser reuses this object and its label
        // rather than beginning again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCurrentUser(this);
    }
}
