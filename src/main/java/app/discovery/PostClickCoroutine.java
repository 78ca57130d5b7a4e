/*
 * Reacts to a click on a feed entry by its position. When the entry is a DiscoveryModel with a
 * post, it emits a Hide action for that post's id, wrapped in an Event, on the view model's
 * navigation event. Otherwise it resets the feed state. Both entry points run the same branch in
 * the view model's coroutine scope.
 */
package app.discovery;

import com.amplifyframework.datastore.generated.model.Post;

import java.util.List;

import app.base.Event;
import app.discovery.model.DiscoveryModel;
import app.discovery.model.PostAction;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryViewModel$postClick$1", f = "DiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostClickCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiscoveryViewModel viewModel;
    public final int position;

    public PostClickCoroutine(DiscoveryViewModel discoveryViewModel, int i, kotlin.coroutines.Continuation<? super PostClickCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryViewModel;
        this.position = i;
    }

    // Makes a new instance for each start, carrying the same view model and position.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PostClickCoroutine(this.viewModel, this.position, (kotlin.coroutines.Continuation) continuation);
    }

    // Runs the branch at once without building a new instance; the completion's context is read
    // and then discarded.
    @Override
    public Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        DiscoveryViewModel discoveryViewModel = this.viewModel;
        int i = this.position;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        List<Object> items = discoveryViewModel.feedItems.getValue();
        Object post = null;
        // A null list skips the lookup, but a position outside a non-null list makes get throw
        // IndexOutOfBoundsException.
        Object item = items == null ? null : items.get(i);
        DiscoveryModel discoveryModel = item instanceof DiscoveryModel ? (DiscoveryModel) item : null;
        if (discoveryModel != null) {
            post = discoveryModel.post;
        }
        // True when the entry is missing, is not a DiscoveryModel, or has a null post; in each of
        // these cases the feed state is reset and nothing is emitted.
        if ((discoveryModel == null ? null : (Post) post) == null) {
            discoveryViewModel.resetFeedState();
        } else {
            androidx.lifecycle.MutableLiveData navigationEvent = discoveryViewModel.navigationEvent;
            String id = ((Post) post).getId();
            // The post's id must be non-null, and a null id throws before anything is emitted.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "post.id");
            // For example, if the entry at position 3 is a DiscoveryModel whose post id is "abc",
            // observers receive an Event holding PostAction.Hide("abc").
            navigationEvent.setValue(new Event<>(new PostAction.Hide(id)));
        }
        return unit;
    }

    // This resume entry point has no suspension point: a failed result is rethrown; otherwise the
    // lookup runs and Unit is returned in one step.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List<Object> items = this.viewModel.feedItems.getValue();
        Object post = null;
        Object item = items == null ? null : items.get(this.position);
        DiscoveryModel discoveryModel = item instanceof DiscoveryModel ? (DiscoveryModel) item : null;
        if (discoveryModel != null) {
            post = discoveryModel.post;
        }
        if ((discoveryModel == null ? null : (Post) post) == null) {
            this.viewModel.resetFeedState();
            return kotlin.Unit.INSTANCE;
        }
        androidx.lifecycle.MutableLiveData navigationEvent = this.viewModel.navigationEvent;
        String id = ((Post) post).getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "post.id");
        navigationEvent.setValue(new Event<>(new PostAction.Hide(id)));
        return kotlin.Unit.INSTANCE;
    }
}
