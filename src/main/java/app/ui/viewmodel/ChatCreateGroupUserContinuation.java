/*
 * Carries the state of ChatCreateGroupViewModel.getUserOrNull between suspensions; each resume
 * saves the incoming value to result, sets label's top bit and calls getUserOrNull again with this
 * continuation.
 */
package app.ui.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.seltanex.app.ui.viewmodel.ChatCreateGroupViewModel",
        f = "ChatCreateGroupViewModel.kt",
        l = {101},
        m = "getUserOrNull"
)
public final class ChatCreateGroupUserContinuation extends ContinuationImpl {
    public java.lang.Object L$0;

    public java.lang.Object L$1;

    public java.lang.Object result;

    public int label;

    // The view model whose getUserOrNull is re-entered on every resume.
    public final ChatCreateGroupViewModel chatCreateGroupViewModel;

    public ChatCreateGroupUserContinuation(ChatCreateGroupViewModel viewModel, Continuation<? super ChatCreateGroupUserContinuation> continuation) {
        super((Continuation) continuation);
        this.chatCreateGroupViewModel = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Example: label 1 becomes 1 | 0x80000000, which is -2147483647 as an int.
        this.label |= Integer.MIN_VALUE;
        return chatCreateGroupViewModel.getUserOrNull(this);
    }
}
