/*
 * Publishes a captured refreshing flag to DiscoveryViewModel's observable isRefreshing from a
 * coroutine, overwriting the previous value. Both entry points perform the same single write and
 * return Unit without suspending.
 */
package app.discovery;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryViewModel$setRefreshing$2", f = "DiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetRefreshingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiscoveryViewModel viewModel;
    // The flag given at construction, written unchanged by each run.
    public final boolean refreshing;

    public SetRefreshingCoroutine(DiscoveryViewModel discoveryViewModel, boolean refreshing, kotlin.coroutines.Continuation<? super SetRefreshingCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryViewModel;
        this.refreshing = refreshing;
    }

    // Creates a new instance per start that holds the same view model and flag; the receiver is
    // not used.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetRefreshingCoroutine(this.viewModel, this.refreshing, (kotlin.coroutines.Continuation) continuation);
    }

    // Performs the write immediately, without a new instance; the completion's context is
    // requested and ignored.
    @Override
    public Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        DiscoveryViewModel discoveryViewModel = this.viewModel;
        boolean refreshing = this.refreshing;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        // The flag is boxed for the LiveData; setValue has to run on the main thread and delivers
        // to active observers before returning.
        discoveryViewModel.isRefreshing.setValue(refreshing);
        return unit;
    }

    // Resume path with no suspension point: it rethrows a failed result, then writes the flag and
    // returns Unit.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.isRefreshing.setValue(this.refreshing);
        return kotlin.Unit.INSTANCE;
    }
}
