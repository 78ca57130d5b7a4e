/*
 * Loads the next page of food records. It derives the page offset from the view model's
 * pageCounter, advances that counter, and then starts the record load. invoke gets a fresh
 * instance via create and runs it once with Unit.
 */
package app.foodrecord.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.foodrecord.model.FoodViewModel$loadMoreRecord$1", f = "FoodViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodRecordViewModel viewModel;

    public LoadMoreRecordCoroutine(FoodRecordViewModel viewModel, Continuation<? super LoadMoreRecordCoroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LoadMoreRecordCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance that shares the same view model, so the page counter
        // advances across launches.
        return (Continuation<Unit>) (Continuation) new LoadMoreRecordCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        FoodRecordViewModel viewModel = this.viewModel;
        // The post-increment reads the counter before advancing it, with 10 entries per page. For
        // example, pageCounter 2 gives offset 20 and leaves the counter at 3, so the next call
        // gives 30.
        viewModel.offset = viewModel.pageCounter++ * 10;
        // Called only after offset has been updated for the new page.
        FoodRecordViewModel.launchRecordLoad(viewModel);
        return Unit.INSTANCE;
    }
}
