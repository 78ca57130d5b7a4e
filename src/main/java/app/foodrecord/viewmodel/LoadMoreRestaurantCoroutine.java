/*
 * Loads the next page on the restaurant side. It uses the view model's tabIndex as the page
 * counter, stores the derived value in pageNumber, and then starts launchUserLoad. invoke gets a
 * fresh instance via create and runs it once with Unit.
 */
package app.foodrecord.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.foodrecord.model.FoodViewModel$loadMoreRestaurant$1", f = "FoodViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreRestaurantCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodRecordViewModel viewModel;

    public LoadMoreRestaurantCoroutine(FoodRecordViewModel viewModel, Continuation<? super LoadMoreRestaurantCoroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LoadMoreRestaurantCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance shares the same view model, so tabIndex keeps advancing from one launch
        // to the next.
        return (Continuation<Unit>) (Continuation) new LoadMoreRestaurantCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        FoodRecordViewModel viewModel = this.viewModel;
        // The post-increment reads tabIndex before advancing it, in steps of 10. For example,
        // tabIndex 0 gives pageNumber 0 and leaves tabIndex at 1, so the next call gives
        // pageNumber 10.
        viewModel.pageNumber = viewModel.tabIndex++ * 10;
        // Called only after pageNumber has been updated for the new page.
        FoodRecordViewModel.launchUserLoad(viewModel);
        return Unit.INSTANCE;
    }
}
