/*
 * Suspension state for a ShareChatViewModel user fetch: resuming stores the delivered value in
 * result and calls getCurrentUser again with this continuation.
 */
package app.ui.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.seltanex.app.ui.viewmodel.ShareChatViewModel",
        f = "ShareChatViewModel.kt",
        l = {87},
        m = "getUserOrNull"
)
public final class ShareChatUserContinuation extends ContinuationImpl {
    public java.lang.Object L$0;

    public java.lang.Object L$1;

    public java.lang.Object result;

    public int label;

    public final ShareChatViewModel shareChatViewModel;

    public ShareChatUserContinuation(ShareChatViewModel viewModel, Continuation<? super ShareChatUserContinuation> continuation) {
        super((Continuation) continuation);
        this.shareChatViewModel = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The OR keeps label's low bits and sets the sign bit, e.g. 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return shareChatViewModel.getCurrentUser(this);
    }
}
