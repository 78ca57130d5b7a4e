/*
 * Coroutine body that reloads the model's list with type 0 through refreshRestaurantList and
 * finishes without suspending. Each invoke runs a fresh copy made by create, bound to the caller's
 * continuation.
 */
package app.collect.model;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.collect.model.BookMarkModel$loadMorePost$1",
        f = "BookMarkModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMorePostTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookMarkModel model;

    public LoadMorePostTask(BookMarkModel model, Continuation<? super LoadMorePostTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Creates a copy for the given continuation and runs it at once with Unit.
        return ((LoadMorePostTask) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Type 0 is the same type that ClickTabTask loads for tab 0.
        this.model.refreshRestaurantList(0);
        // Returns Unit rather than COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new LoadMorePostTask(this.model, (Continuation) continuation));
    }
}
