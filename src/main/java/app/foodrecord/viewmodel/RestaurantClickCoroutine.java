/*
 * Handles a tap on a shop in postList. If the item at shopIndex is a RestaurantEntity holding a
 * shop, it sends a PostSelected event with the shop's id through creatorResult. Otherwise it calls
 * resetState on the view model. create builds the instance that invoke runs once with Unit.
 */
package app.foodrecord.viewmodel;

import com.amplifyframework.datastore.generated.model.FoodShop;

import app.base.Event;
import app.restaurant.model.RestaurantEntity;
import app.restaurant.model.RestaurantEvent;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.foodrecord.model.FoodViewModel$restaurantClick$1", f = "FoodViewModel.kt", l = {}, m = "invokeSuspend")
public final class RestaurantClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodRecordViewModel viewModel;
    // Position of the tapped item in postList's current value.
    public final int shopIndex;

    public RestaurantClickCoroutine(FoodRecordViewModel viewModel, int shopIndex, Continuation<? super RestaurantClickCoroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = viewModel;
        this.shopIndex = shopIndex;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((RestaurantClickCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RestaurantClickCoroutine(viewModel, shopIndex, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        List<Object> list = viewModel.postList.getValue();
        RestaurantEntity restaurantEntity = null;
        // A null list leaves obj as null, which leads to the reset branch below.
        Object obj = list == null ? null : list.get(shopIndex);
        boolean foundEntity = false;

        // Items of any other type keep restaurantEntity null and end in resetState.
        if (obj instanceof RestaurantEntity) {
            restaurantEntity = (RestaurantEntity) obj;
        }

        FoodShop shop = restaurantEntity != null ? restaurantEntity.shop : null;

        if (restaurantEntity != null && shop != null) {
            foundEntity = true;
        }

        // A missing entity and an entity whose shop is null both reset the state instead of
        // sending an event.
        if (!foundEntity) {
            FoodRecordViewModel.resetState(viewModel);
        } else {
            // Shop selections go to creatorResult, separate from the postResult used by the post
            // taps.
            MutableLiveData creatorResult = viewModel.creatorResult;
            String id = shop.getId();
            // Throws if the shop's id is null, so PostSelected never carries a null id.
            Intrinsics.checkNotNullExpressionValue(id, "shop.id");
            RestaurantEvent.PostSelected postSelected = new RestaurantEvent.PostSelected(id);
            // setValue assigns the value immediately and has to run on the main thread, unlike
            // postValue.
            creatorResult.setValue(new Event<>(postSelected));
        }

        return Unit.INSTANCE;
    }
}
