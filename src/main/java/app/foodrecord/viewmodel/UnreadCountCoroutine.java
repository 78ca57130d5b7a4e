/*
 * Publishes an unread count to the view model's pageRange LiveData from inside a suspend block.
 * Each invoke makes a fresh instance for the given continuation. The body sets the value once and
 * completes without suspending.
 */
package app.foodrecord.viewmodel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the unread count on the first tab of the food tab indicator; 0 hides it (FoodTabIndicatorObserver).
 */
public final class UnreadCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodRecordViewModel viewModel;
    public final int unreadCount;

    /**
     * Arity 2 matches Function2's two parameters: the scope and the continuation. unreadCount is
     * captured at construction.
     */
    public UnreadCountCoroutine(FoodRecordViewModel viewModel, int unreadCount, Continuation<? super UnreadCountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.unreadCount = unreadCount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A fresh instance per call keeps each launch independent of any earlier run.
        return ((UnreadCountCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UnreadCountCoroutine(viewModel, unreadCount, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown, and pageRange stays unchanged.
        ResultKt.throwOnFailure(result);
        // The pair is (0, unreadCount), for example (0, 5) for five unread. LiveData.setValue must
        // run on the main thread, so this needs a main-thread dispatcher.
        viewModel.pageRange.setValue(new Pair<>(0, unreadCount));
        return Unit.INSTANCE;
    }
}
