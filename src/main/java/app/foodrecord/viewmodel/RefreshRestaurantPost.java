/*
 * Wraps a restaurant refresh as a two-argument suspend block holding the restaurant id and view
 * model. invoke creates a new instance tied to the given continuation and runs it. invokeSuspend
 * calls refreshRestaurantPostAndCreator once and completes, with no suspension of its own.
 */
package app.foodrecord.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Refetches the restaurant entry of the restaurant tab that restaurantId names (refreshRestaurantPostAndCreator).
 */
public final class RefreshRestaurantPost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String restaurantId;
    public final FoodRecordViewModel viewModel;

    /**
     * The super call's arity 2 matches Function2's two parameters: the scope and the continuation.
     */
    public RefreshRestaurantPost(String restaurantId, FoodRecordViewModel viewModel, Continuation<? super RefreshRestaurantPost> continuation) {
        super(2, (Continuation) continuation);
        this.restaurantId = restaurantId;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Creating a copy per call lets the same block be launched again without sharing coroutine
        // state.
        return ((RefreshRestaurantPost) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshRestaurantPost(restaurantId, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered as the resume value, so the refresh is skipped on error.
        ResultKt.throwOnFailure(result);
        // Argument order differs from the constructor: the view model first, then the restaurant
        // id.
        RefreshRestaurantPostKt.refreshRestaurantPostAndCreator(viewModel, restaurantId);
        return Unit.INSTANCE;
    }
}
