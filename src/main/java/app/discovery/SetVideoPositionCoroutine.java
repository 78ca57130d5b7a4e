/*
 * Records a captured playback position in DiscoveryMediaVideoViewModel's observable videoPosition
 * from a coroutine, replacing whatever position was stored before. Both entry points make the same
 * single write, with no suspension.
 */
package app.discovery;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryMediaVideoViewModel$setVideoCurrentPosition$1", f = "DiscoveryMediaVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVideoPositionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiscoveryMediaVideoViewModel viewModel;
    // The position given at construction, written as it is by every run.
    public final long position;

    public SetVideoPositionCoroutine(DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel, long position, kotlin.coroutines.Continuation<? super SetVideoPositionCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryMediaVideoViewModel;
        this.position = position;
    }

    // Each start receives a fresh instance with the same view model and position; the receiver
    // argument is ignored.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetVideoPositionCoroutine(this.viewModel, this.position, (kotlin.coroutines.Continuation) continuation);
    }

    // Writes the position at once, without building a new instance; the completion's context is
    // read and then dropped.
    @Override
    public Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel = this.viewModel;
        long position = this.position;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        // The long is boxed into a Long for the LiveData; setValue must be called on the main
        // thread and notifies active observers synchronously.
        discoveryMediaVideoViewModel.videoPosition.setValue(new Long(position));
        return unit;
    }

    // Resume entry point without a suspension point: a failed result is rethrown; otherwise the
    // position is stored and Unit is returned.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.videoPosition.setValue(new Long(this.position));
        return kotlin.Unit.INSTANCE;
    }
}
