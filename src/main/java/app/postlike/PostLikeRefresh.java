/*
 * Resets the post-like screen and reloads its list inside a coroutine bound to the view model. The
 * body sets the error state, clears the current user, likes and header text, and turns loading
 * off. It then asks the view model to retrieve the list again and finally clears the error state.
 * The body never suspends, so one call runs it to the end.
 */
package app.postlike;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.like.PostLikeViewModel$refresh$1", f = "PostLikeViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostLikeRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostLikeViewModel viewModel;

    public PostLikeRefresh(PostLikeViewModel postLikeViewModel, Continuation<? super PostLikeRefresh> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = postLikeViewModel;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        PostLikeViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        viewModel.errorState.setValue(Boolean.TRUE);
        viewModel.currentUser.setValue(null);
        viewModel.likes.setValue(null);
        viewModel.headerText.setValue(null);
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.retrieveList();
        viewModel.errorState.setValue(Boolean.FALSE);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PostLikeRefresh(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed result, so in that case nothing is
        // reset.
        kotlin.ResultKt.throwOnFailure(obj);
        // errorState stays true while the state is cleared and goes back to false only after
        // retrieveList returns; if retrieveList throws, it stays true.
        this.viewModel.errorState.setValue(Boolean.TRUE);
        this.viewModel.currentUser.setValue(null);
        this.viewModel.likes.setValue(null);
        this.viewModel.headerText.setValue(null);
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        this.viewModel.retrieveList();
        this.viewModel.errorState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
