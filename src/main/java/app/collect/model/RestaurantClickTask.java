/*
 * Handles a tap on a shop row as a coroutine body that never suspends. It reads the row at
 * position from listItems. If that row is a RestaurantEntity with a shop, it sets an Event
 * wrapping PostSelected with the shop's id on selectionEvent, not on openEvent. Otherwise it calls
 * clearFeed. create copies model and position into each new instance.
 */
package app.collect.model;

import com.amplifyframework.datastore.generated.model.FoodShop;

import app.base.Event;
import app.restaurant.model.RestaurantEntity;
import app.restaurant.model.RestaurantEvent;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.collect.model.BookMarkModel$restaurantClick$1",
        f = "BookMarkModel.kt", l = {}, m = "invokeSuspend")
public final class RestaurantClickTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookMarkModel model;
    public final int position;

    public RestaurantClickTask(BookMarkModel model, int position, Continuation<? super RestaurantClickTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.position = position;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Creates a new instance for the caller's continuation and runs it immediately with Unit.
        return ((RestaurantClickTask) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the lookup.
        ResultKt.throwOnFailure(result);
        List items = this.model.listItems.getValue();
        Object item;
        // A null list leads to clearFeed. A position outside a non-null list's size throws from
        // get.
        if (items == null) {
            item = null;
        } else {
            item = items.get(this.position);
        }

        RestaurantEntity entity;
        if (item instanceof RestaurantEntity) {
            entity = (RestaurantEntity) item;
        } else {
            entity = null;
        }

        FoodShop shop;
        if (entity == null) {
            shop = null;
        } else {
            // The id comes from the entity's shop field, a FoodShop.
            shop = entity.shop;
        }

        // Only an entity with a shop emits the selection; a missing list, a row of another type,
        // or an entity without a shop all go to clearFeed.
        if (entity != null && shop != null) {
            MutableLiveData selectionEvent = this.model.selectionEvent;

            String shopId = shop.getId();
            RestaurantEvent.PostSelected event = new RestaurantEvent.PostSelected(shopId);
            // setValue must be called on the main thread.
            selectionEvent.setValue(new Event<>(event));
        } else {
            BookMarkModel.clearFeed(this.model);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new RestaurantClickTask(this.model, this.position, (Continuation) continuation));
    }
}
