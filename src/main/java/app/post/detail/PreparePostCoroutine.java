/*
 * Coroutine body that starts FetchPostCoroutine for the view model's postId, but only when the
 * view model's content value is non-empty. create builds a fresh copy tied to the same view model
 * and invoke runs that copy at once, so every start begins from the same state. ContentTextWatcher
 * is one writer of the content value checked here.
 */
package app.post.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.post.detail.PostDetailViewModel$preparePost$1", f = "PostDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class PreparePostCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PostDetailViewModel viewModel;

    public PreparePostCoroutine(PostDetailViewModel postDetailViewModel, Continuation<? super PreparePostCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance; the view model is the only state carried over.
        return (Continuation) new PreparePostCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PreparePostCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of continuing.
        kotlin.ResultKt.throwOnFailure(obj);
        String content = this.viewModel.content.getValue();
        // A null content counts as length 0, so it skips the fetch just like "".
        int length = content == null ? 0 : content.length();
        // The post is only fetched while the content value is non-empty.
        if (length > 0) {
            PostDetailViewModel postDetailViewModel = this.viewModel;
            // postId is read when the body runs, not when the coroutine was created.
            String postId = postDetailViewModel.postId;
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(postDetailViewModel), null, null, new FetchPostCoroutine(postDetailViewModel, postId, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
