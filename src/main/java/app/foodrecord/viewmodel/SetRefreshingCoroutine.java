/*
 * Sets the view model's emptyState to the refreshing flag captured when this instance was built.
 * invoke runs a fresh copy made by create once with Unit, and then the coroutine completes.
 */
package app.foodrecord.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.foodrecord.model.FoodViewModel$setRefreshing$2", f = "FoodViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetRefreshingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodRecordViewModel viewModel;
    // Written unchanged to emptyState: true and false both pass straight through.
    public final boolean refreshing;

    public SetRefreshingCoroutine(FoodRecordViewModel viewModel, boolean refreshing, Continuation<? super SetRefreshingCoroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = viewModel;
        this.refreshing = refreshing;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SetRefreshingCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the view model and flag into the new instance, so every launch writes exactly the
        // value it was created with.
        return (Continuation<Unit>) (Continuation) new SetRefreshingCoroutine(viewModel, refreshing, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // This single write is the coroutine's only effect, and no other state of the view model
        // is touched.
        this.viewModel.emptyState.setValue(this.refreshing);
        return Unit.INSTANCE;
    }
}
