/*
 * Writes a captured window index into DiscoveryMediaVideoViewModel's observable currentWindowIndex
 * from a coroutine, replacing any earlier value. Both entry points write the same value, and no
 * step suspends, so each run completes at once.
 */
package app.discovery;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryMediaVideoViewModel$setCurrentWindowIndex$1", f = "DiscoveryMediaVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetCurrentWindowIndexCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiscoveryMediaVideoViewModel viewModel;
    // The index captured at construction; every run writes this same value.
    public final int windowIndex;

    public SetCurrentWindowIndexCoroutine(DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel, int i, kotlin.coroutines.Continuation<? super SetCurrentWindowIndexCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryMediaVideoViewModel;
        this.windowIndex = i;
    }

    // Each start gets a fresh instance with the same view model and index; the receiver is unused.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetCurrentWindowIndexCoroutine(this.viewModel, this.windowIndex, (kotlin.coroutines.Continuation) continuation);
    }

    // Sets the value directly without creating a new instance; the completion's context is read
    // and then discarded.
    @Override
    public Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel = this.viewModel;
        int i = this.windowIndex;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        // LiveData.setValue notifies active observers synchronously and must be called on the main
        // thread, so this coroutine has to be dispatched there.
        discoveryMediaVideoViewModel.currentWindowIndex.setValue(new Integer(i));
        return unit;
    }

    // This resume entry point has no suspension point: a failed result is rethrown; otherwise the
    // index is written and Unit is returned.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.currentWindowIndex.setValue(new Integer(this.windowIndex));
        return kotlin.Unit.INSTANCE;
    }
}
