/*
 * Holds the suspension state of ChatGroupViewModel.getUserOrNull; when resumed, invokeSuspend
 * keeps the received value in result, flags label and re-enters getUserOrNull with itself.
 */
package app.ui.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.seltanex.app.ui.viewmodel.ChatGroupViewModel",
        f = "ChatGroupViewModel.kt",
        l = {74},
        m = "getUserOrNull"
)
public final class ChatGroupUserContinuation extends ContinuationImpl {
    public java.lang.Object L$0;

    public java.lang.Object L$1;

    public java.lang.Object result;

    public int label;

    public final ChatGroupViewModel chatGroupViewModel;

    public ChatGroupUserContinuation(ChatGroupViewModel viewModel, Continuation<? super ChatGroupUserContinuation> continuation) {
        super((Continuation) continuation);
        this.chatGroupViewModel = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Only the top bit is added, so label 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return chatGroupViewModel.getUserOrNull(this);
    }
}
