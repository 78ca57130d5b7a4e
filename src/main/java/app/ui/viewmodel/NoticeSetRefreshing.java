/*
 * Coroutine body that writes its captured boolean into the view model's hasError live data; invoke
 * performs the same single write inline instead of through invokeSuspend.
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
        c = "com.seltanex.app.ui.viewmodel.NoticeViewModel$setRefreshing$2",
        f = "NoticeViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NoticeSetRefreshing extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoticeViewModel viewModel;

    // The value copied into hasError; create carries it into each new instance.
    public final boolean refreshing;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        NoticeViewModel viewModel = this.viewModel;
        boolean refreshing = this.refreshing;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // setValue notifies active observers at once and requires the main thread, so this body
        // must be run on a main-thread dispatcher.
        viewModel.hasError.setValue(refreshing);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A failed result is rethrown just above, before hasError changes.
        viewModel.hasError.setValue(this.refreshing);
        return Unit.INSTANCE;
    }

    public NoticeSetRefreshing(NoticeViewModel viewModel, boolean refreshing, Continuation<? super NoticeSetRefreshing> continuation) {
        // Arity 2 stands for the scope and completion arguments of invoke.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.refreshing = refreshing;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NoticeSetRefreshing(viewModel, refreshing, (Continuation) completion);
    }
}
