/*
 * Holds the suspended state of PrivateChatViewModel.fetchCurrentUser between suspensions. L$0 and
 * L$1 keep values carried across a suspension, label records where to resume, and result holds the
 * value delivered on resumption.
 */
package app.ui.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.ui.viewmodel.ChatPrivateViewModel", f = "ChatPrivateViewModel.kt", l = 87, m = "getUserOrNull")
public final class ChatPrivateUserContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final PrivateChatViewModel this$0;

    public ChatPrivateUserContinuation(PrivateChatViewModel chatPrivateViewModel, Continuation<? super ChatPrivateUserContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = chatPrivateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as being resumed, so fetchCurrentUser can
        // continue from label with it instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCurrentUser(this);
    }
}
