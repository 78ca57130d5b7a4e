/*
 * Coroutine body that writes a media index into the view model's currentIndex LiveData, so
 * observers learn which media item is current. invoke does the update directly and returns Unit.
 * invokeSuspend does the same when the coroutine machinery resumes an instance built by create.
 * Nothing suspends, so each run finishes in one step.
 */
package app.discovery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryMediaViewModel$setCurrentMediaPosition$1", f = "DiscoveryMediaViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetMediaPositionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoveryMediaViewModel viewModel;
    // Written as is, with no range check against any media list here.
    public final int position;

    public SetMediaPositionJob(DiscoveryMediaViewModel viewModel, int position, Continuation<? super SetMediaPositionJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a fresh instance carrying the same view model and position, tied to the new
        // completion.
        return (Continuation<Unit>) (Continuation) new SetMediaPositionJob(this.viewModel, this.position, (Continuation) completion);
    }

    // create() and invokeSuspend() inlined into a single call
    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        DiscoveryMediaViewModel viewModel = this.viewModel;
        int position = this.position;
        if (completion != null) {
            completion.getContext();
        }
        Unit result = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // LiveData requires setValue to run on the main thread, so this job needs a main-thread
        // dispatcher. Each call boxes the index into a new Integer.
        viewModel.currentIndex.setValue(new Integer(position));
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData<Integer> currentIndex = this.viewModel.currentIndex;
        int position = this.position;
        currentIndex.setValue(new Integer(position));
        return Unit.INSTANCE;
    }
}
