/*
 * Suspend lambda that opens the post at a feed position. It reads feedItems at that position and,
 * when the item is a PostState holding a post, posts PostEvent.OpenPost with the post id on
 * actionEvents; otherwise it calls showError. It matches the comment-click lambda except for the
 * event it sends, and it runs to completion without suspending in both invoke and invokeSuspend.
 */
package app.profile2;

import com.amplifyframework.datastore.generated.model.Post;

import app.base.Event;
import app.post.state.PostEvent;
import app.post.state.PostState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.util.CoroutineUtils;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.seltanex.app.profile.ProfileViewModel$postClick$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    // Position in feedItems, captured at construction and copied by create.
    public final int position;

    public PostClickCoroutine(ProfileViewModel profileViewModel, int position, Continuation<? super PostClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) new PostClickCoroutine(this.viewModel, this.position, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        ProfileViewModel profileViewModel = this.viewModel;
        int position = this.position;
        // same context access that creating a new coroutine instance performs
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        List<Object> items = profileViewModel.feedItems.getValue();
        Post post = null;
        // An index past the end throws IndexOutOfBoundsException from List.get instead of reaching
        // showError. For example, position 4 in a two-item list throws.
        Object item = items == null ? null : items.get(position);
        PostState postState = item instanceof PostState ? (PostState) item : null;
        if (postState != null) {
            post = postState.post;
        }
        // Either null leads to showError, which includes a PostState that holds no post.
        if (postState == null || post == null) {
            profileViewModel.showError();
        } else {
            MutableLiveData events = profileViewModel.actionEvents;
            String id = post.getId();
            Intrinsics.checkNotNullExpressionValue(id, "post.id");
            events.setValue(new Event(new PostEvent.OpenPost(id)));
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List<Object> items = this.viewModel.feedItems.getValue();
        Post post = null;
        Object item = items == null ? null : items.get(this.position);
        PostState postState = item instanceof PostState ? (PostState) item : null;
        if (postState != null) {
            post = postState.post;
        }
        if (postState == null || post == null) {
            this.viewModel.showError();
            return Unit.INSTANCE;
        }
        MutableLiveData events = this.viewModel.actionEvents;
        String id = post.getId();
        // Throws if the id is null, so no OpenPost event carries a null id.
        Intrinsics.checkNotNullExpressionValue(id, "post.id");
        events.setValue(new Event(new PostEvent.OpenPost(id)));
        return Unit.INSTANCE;
    }
}
