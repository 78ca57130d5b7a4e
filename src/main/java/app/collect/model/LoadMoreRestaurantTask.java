/*
 * Coroutine body that reloads the model's list with type 1 through refreshRestaurantList and
 * completes in one step without suspending. create makes a new instance for every run, tied to the
 * caller's continuation.
 */
package app.collect.model;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.collect.model.BookMarkModel$loadMoreRestaurant$1",
        f = "BookMarkModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreRestaurantTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookMarkModel model;

    public LoadMoreRestaurantTask(BookMarkModel model, Continuation<? super LoadMoreRestaurantTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Creates a copy bound to the given continuation and runs it immediately with Unit as
        // input.
        return ((LoadMoreRestaurantTask) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Type 1 is the same type that ClickTabTask loads for tab 2.
        this.model.refreshRestaurantList(1);
        // Returns Unit rather than COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new LoadMoreRestaurantTask(this.model, (Continuation) continuation));
    }
}
