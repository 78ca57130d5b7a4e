/*
 * Coroutine body that turns a tap on a post's like text into navigation. It reads the post
 * currently held by PostDetailViewModel and shows an error when none is loaded. Otherwise it
 * pushes an Event carrying a PostAction.PostIdAction with the post's id onto the view model's
 * navigationEvents. create builds a fresh copy bound to the same view model, and invoke and
 * invokeSuspend each run the same lookup-and-dispatch steps without ever suspending.
 */
package app.post.detail;

import com.amplifyframework.datastore.generated.model.Post;

import app.base.Event;
import app.post.action.PostAction;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.post.detail.PostDetailViewModel$clickPostLikeText$1", f = "PostDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickPostLikeTextContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // View model whose post and navigationEvents LiveData this body reads and writes; it is fixed
    // at construction and passed on unchanged by create.
    public final PostDetailViewModel $viewModel;

    public ClickPostLikeTextContinuation(PostDetailViewModel postDetailViewModel, Continuation<? super ClickPostLikeTextContinuation> continuation) {
        // The 2 is the lambda's arity, matching Function2's scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.$viewModel = postDetailViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClickPostLikeTextContinuation(this.$viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        PostDetailViewModel viewModel = this.$viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        // Reads the LiveData's current value once; a post that arrives later is not waited for.
        Post post = viewModel.post.getValue();
        if (post == null) {
            viewModel.showError();
        } else {
            androidx.lifecycle.MutableLiveData navigationEvents = viewModel.navigationEvents;
            String id = post.getId();
            Intrinsics.checkNotNullExpressionValue(id, "post.id");
            PostAction.PostIdAction action = new PostAction.PostIdAction(id);
            // setValue is LiveData's main-thread setter, so this body must be dispatched on the
            // main thread.
            navigationEvents.setValue(new Event<>(action));
        }
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the post is never read
        // after an error.
        CoroutineUtils.throwOnFailure(result);
        Post post = this.$viewModel.post.getValue();
        if (post == null) {
            this.$viewModel.showError();
        } else {
            androidx.lifecycle.MutableLiveData navigationEvents = this.$viewModel.navigationEvents;
            String id = post.getId();
            Intrinsics.checkNotNullExpressionValue(id, "post.id");
            PostAction.PostIdAction action = new PostAction.PostIdAction(id);
            navigationEvents.setValue(new Event<>(action));
        }
        return Unit.INSTANCE;
    }
}
