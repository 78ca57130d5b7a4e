/*
 * Saves the suspended state of a NoticeViewModel user lookup; on resume, invokeSuspend stores the
 * incoming value in result and calls fetchCurrentUser again with this same object.
 */
package app.ui.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.seltanex.app.ui.viewmodel.NoticeViewModel",
        f = "NoticeViewModel.kt",
        l = {181},
        m = "getUserOrNull"
)
public final class NoticeUserContinuation extends ContinuationImpl {
    public java.lang.Object L$0;

    public java.lang.Object L$1;

    public java.lang.Object result;

    public int label;

    public final NoticeViewModel noticeViewModel;

    public NoticeUserContinuation(NoticeViewModel viewModel, Continuation<? super NoticeUserContinuation> continuation) {
        super((Continuation) continuation);
        this.noticeViewModel = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Sets label's top bit and keeps the rest, e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return noticeViewModel.fetchCurrentUser(this);
    }
}
