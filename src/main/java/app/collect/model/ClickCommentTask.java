/*
 * Runs the comment action for one row of the model's list as a coroutine body that never suspends.
 * It reads the row at position from listItems. If that row is a RestaurantEntity with a post, it
 * sets an Event wrapping a CommentReplied for that post's id on openEvent; otherwise it calls
 * clearFeed. create copies model and position into a fresh instance, and invoke runs that copy.
 */
package app.collect.model;

import com.amplifyframework.datastore.generated.model.Post;

import app.base.Event;
import app.comment.source.CommentFrom;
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

@DebugMetadata(c = "com.seltanex.app.collect.model.BookMarkModel$clickComment$1",
        f = "BookMarkModel.kt", l = {}, m = "invokeSuspend")
public final class ClickCommentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Both fields are set once in the constructor and carried over by create; position indexes
    // into model.listItems.
    public final BookMarkModel model;
    public final int position;

    public ClickCommentTask(BookMarkModel model, int position, Continuation<? super ClickCommentTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.position = position;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the input result; the value argument is not used.
        return ((ClickCommentTask) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any list lookup happens.
        ResultKt.throwOnFailure(result);
        List items = this.model.listItems.getValue();
        Object item;
        // A null list gives a null item, which ends in clearFeed. A non-null list with position
        // outside its size throws from get instead.
        if (items == null) {
            item = null;
        } else {
            item = items.get(this.position);
        }

        RestaurantEntity entity;
        // A row of any other type counts as no entity and also leads to clearFeed.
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

        BookMarkModel currentModel;
        if (post == null) {
            currentModel = this.model;
            BookMarkModel.clearFeed(currentModel);
        } else {
            currentModel = this.model;
            MutableLiveData openEvent = currentModel.openEvent;
            String postId = post.getId();
            CommentFrom.CommentFromPost commentFrom = new CommentFrom.CommentFromPost(postId);
            PostEvent.CommentReplied event = new PostEvent.CommentReplied(commentFrom);
            // MutableLiveData.setValue, unlike postValue, must be called on the main thread, so
            // this task has to run there.
            openEvent.setValue(new Event<>(event));
        }

        // Returns Unit directly, never COROUTINE_SUSPENDED, so the coroutine completes in this
        // single step.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new ClickCommentTask(this.model, this.position, (Continuation) continuation));
    }
}
