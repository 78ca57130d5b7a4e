/*
 * Coroutine body that turns a comment tap at a feed position into a navigation event. It reads the
 * view model's current feedItems list and takes the item at the stored position. If that item is a
 * DiscoveryModel holding a post, it posts an Event wrapping a ShowComments action whose source is
 * built from that post's id. If no such post exists, it calls onPostNotFound on the view model and
 * posts nothing. invoke and invokeSuspend run the same steps, and neither suspends.
 */
package app.discovery;

import com.amplifyframework.datastore.generated.model.Post;

import java.util.List;

import app.comment.source.CommentFrom.CommentFromPost;
import app.base.Event;
import app.discovery.model.DiscoveryModel;
import app.discovery.model.PostAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryViewModel$clickComment$1", f = "DiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickCommentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoveryViewModel viewModel;
    // Index into the view model's feedItems list. When the list is non-null, the index must lie
    // within it, because List.get throws otherwise.
    public final int position;

    public ClickCommentJob(DiscoveryViewModel viewModel, int position, Continuation<? super ClickCommentJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a fresh instance with the same view model and position, bound to the given
        // completion. The incoming value is not kept.
        return (Continuation<Unit>) (Continuation) new ClickCommentJob(this.viewModel, this.position, (Continuation) completion);
    }

    // create() and invokeSuspend() inlined into a single call
    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        DiscoveryViewModel viewModel = this.viewModel;
        int position = this.position;
        if (completion != null) {
            completion.getContext();
        }
        Unit result = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List<Object> items = viewModel.feedItems.getValue();
        Post post = null;
        Object item;
        // A feed that has no value yet gives no item, so the code falls through to the not-found
        // branch.
        if (items == null) {
            item = null;
        } else {
            item = items.get(position);
        }
        DiscoveryModel model;
        // An entry of any other type at this position is treated as not found, the same as a
        // missing list.
        if (item instanceof DiscoveryModel) {
            model = (DiscoveryModel) item;
        } else {
            model = null;
        }
        if (model != null) {
            post = model.post;
        }
        if (post == null) {
            viewModel.onPostNotFound();
        } else {
            androidx.lifecycle.MutableLiveData navigationEvent = viewModel.navigationEvent;
            String id = post.getId();
            // Throws NullPointerException if the post has no id, so no ShowComments action is ever
            // built from a null id.
            Intrinsics.checkNotNullExpressionValue(id, "post.id");
            CommentFromPost source = new CommentFromPost(id);
            PostAction.ShowComments action = new PostAction.ShowComments(source);
            // LiveData requires setValue to run on the main thread, so this job must run on a
            // main-thread dispatcher.
            navigationEvent.setValue(new Event<>(action));
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List<Object> items = this.viewModel.feedItems.getValue();
        Post post = null;
        Object item;
        if (items == null) {
            item = null;
        } else {
            item = items.get(this.position);
        }
        DiscoveryModel model;
        if (item instanceof DiscoveryModel) {
            model = (DiscoveryModel) item;
        } else {
            model = null;
        }
        if (model != null) {
            post = model.post;
        }
        DiscoveryViewModel viewModel = this.viewModel;
        // Example: position 3 holds an item that is not a DiscoveryModel, so post stays null,
        // onPostNotFound runs and no event is posted.
        if (post == null) {
            viewModel.onPostNotFound();
            return Unit.INSTANCE;
        }
        androidx.lifecycle.MutableLiveData navigationEvent = viewModel.navigationEvent;
        String id = post.getId();
        Intrinsics.checkNotNullExpressionValue(id, "post.id");
        CommentFromPost source = new CommentFromPost(id);
        PostAction.ShowComments action = new PostAction.ShowComments(source);
        navigationEvent.setValue(new Event<>(action));
        return Unit.INSTANCE;
    }
}
