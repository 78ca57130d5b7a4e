/*
 * Runs the "like" text action for one list row as a coroutine body that never suspends. It looks
 * up the row at position in listItems. A RestaurantEntity with a post produces an Event wrapping
 * PostLiked with the post id on openEvent; any other outcome calls clearFeed. Each invoke runs a
 * fresh copy built by create with the same model and position.
 */
package app.collect.model;

import com.amplifyframework.datastore.generated.model.Post;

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

@DebugMetadata(c = "com.seltanex.app.collect.model.BookMarkModel$clickPostLikeText$1",
        f = "BookMarkModel.kt", l = {}, m = "invokeSuspend")
public final class ClickPostLikeTextTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookMarkModel model;
    public final int position;

    public ClickPostLikeTextTask(BookMarkModel model, int position, Continuation<? super ClickPostLikeTextTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.position = position;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Creates a new instance tied to the caller's continuation and runs it immediately with
        // Unit; value is ignored.
        return ((ClickPostLikeTextTask) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed result as an exception before touching the model.
        ResultKt.throwOnFailure(result);
        List items = this.model.listItems.getValue();
        Object item;
        // A null list yields no item and so clearFeed. An out-of-range position on a non-null list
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

        Post post;
        if (entity == null) {
            post = null;
        } else {
            post = entity.post;
        }

        // Only a RestaurantEntity whose post is set reaches the like event. A missing list, a row
        // of another type, or an entity without a post all go to clearFeed.
        if (entity != null && post != null) {
            MutableLiveData openEvent = this.model.openEvent;

            String postId = post.getId();
            PostEvent.PostLiked event = new PostEvent.PostLiked(postId);
            // setValue must run on the main thread; the event carries only the post id.
            openEvent.setValue(new Event<>(event));
        } else {
            BookMarkModel.clearFeed(this.model);
        }

        // Completes without suspending by returning Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new ClickPostLikeTextTask(this.model, this.position, (Continuation) continuation));
    }
}
