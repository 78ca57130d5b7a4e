/*
 * Coroutine body that advances the notice paging state of a NoticeViewModel and then loads notices
 * for the captured page number. invoke does the same work inline as invokeSuspend.
 */
package app.ui.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.seltanex.app.ui.viewmodel.NoticeViewModel$NoticeAllList$1",
        f = "NoticeViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NoticeAllListFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoticeViewModel viewModel;

    // Passed unchanged to loadUserNotices; it plays no part in the offset computed from
    // pageNumber.
    public final int page;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        NoticeViewModel viewModel = this.viewModel;
        int page = this.page;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // pageOffset takes the old pageNumber times 10 before the increment, e.g. pageNumber 2
        // gives pageOffset 20 and leaves pageNumber at 3; each run moves the state one page on,
        // whatever page was passed.
        viewModel.pageOffset = viewModel.pageNumber++ * 10;
        viewModel.loadUserNotices(page);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NoticeViewModel viewModel = this.viewModel;
        viewModel.pageOffset = viewModel.pageNumber++ * 10;
        viewModel.loadUserNotices(this.page);
        return Unit.INSTANCE;
    }

    public NoticeAllListFetch(NoticeViewModel viewModel, int page, Continuation<? super NoticeAllListFetch> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // A new instance keeps the same view model and page.
        return (Continuation<Unit>) (Continuation) new NoticeAllListFetch(viewModel, page, (Continuation) completion);
    }
}
