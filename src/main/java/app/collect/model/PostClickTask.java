/*
 * Opens the item at a list position as a coroutine body that never suspends. It reads the row at
 * position from listItems. If that row is a RestaurantEntity with a record, it sets an Event
 * wrapping PostOpened with the record's id on openEvent; otherwise it calls clearFeed. create
 * copies model and position into a fresh instance for each run.
 */
package app.collect.model;

import com.amplifyframework.datastore.generated.model.FoodRecord;

import app.base.Event;
import app.foodrecord.detail.PostEvent;
import app.restaurant.model.RestaurantEntity;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.collect.model.BookMarkModel$postClick$1",
        f = "BookMarkModel.kt", l = {}, m = "invokeSuspend")
public final class PostClickTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookMarkModel model;
    public final int position;

    public PostClickTask(BookMarkModel model, int position, Continuation<? super PostClickTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.position = position;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Builds a new instance for the caller's continuation and runs it at once with Unit; value
        // is unused.
        return ((PostClickTask) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before reading the list.
        ResultKt.throwOnFailure(result);
        List items = this.model.listItems.getValue();
        Object item;
        // A null list gives no item and so clearFeed. An out-of-range position on a non-null list
        // throws from get.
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

        FoodRecord post;
        if (entity == null) {
            post = null;
        } else {
            // The id sent comes from the entity's record field, a FoodRecord, not from a Post.
            post = entity.record;
        }

        // A RestaurantEntity without a record, a row of another type, or a missing list all fall
        // to clearFeed.
        if (entity != null && post != null) {
            MutableLiveData openEvent = this.model.openEvent;

            String postId = post.getId();
            PostEvent.PostOpened event = new PostEvent.PostOpened(postId);
            // setValue must run on the main thread.
            openEvent.setValue(new Event<>(event));
        } else {
            BookMarkModel.clearFeed(this.model);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new PostClickTask(this.model, this.position, (Continuation) continuation));
    }
}
