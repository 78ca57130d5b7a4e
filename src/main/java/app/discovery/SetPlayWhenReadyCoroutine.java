/*
 * Writes a captured play-when-ready flag into DiscoveryMediaVideoViewModel from a coroutine,
 * replacing the value that starts as true or any later one. Both entry points store the same flag
 * in one step, with no suspension.
 */
package app.discovery;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryMediaVideoViewModel$setPlayWhenReady$1", f = "DiscoveryMediaVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPlayWhenReadyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiscoveryMediaVideoViewModel viewModel;
    // The flag fixed at construction; every run of this instance writes it unchanged.
    public final boolean playWhenReady;

    public SetPlayWhenReadyCoroutine(DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel, boolean playWhenReady, kotlin.coroutines.Continuation<? super SetPlayWhenReadyCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryMediaVideoViewModel;
        this.playWhenReady = playWhenReady;
    }

    // Makes a new instance for each start, keeping the same view model and flag; the receiver
    // argument plays no part.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetPlayWhenReadyCoroutine(this.viewModel, this.playWhenReady, (kotlin.coroutines.Continuation) continuation);
    }

    // Stores the flag directly, without going through create; the completion's context is fetched
    // and thrown away.
    @Override
    public Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel = this.viewModel;
        boolean playWhenReady = this.playWhenReady;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        // The primitive is boxed to Boolean for the LiveData, and setValue must be called on the
        // main thread, where observers are notified before it returns.
        discoveryMediaVideoViewModel.playWhenReady.setValue(playWhenReady);
        return unit;
    }

    // Resume path with no suspension: a failed result is rethrown; otherwise the flag is stored
    // and Unit is returned.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.playWhenReady.setValue(this.playWhenReady);
        return kotlin.Unit.INSTANCE;
    }
}
