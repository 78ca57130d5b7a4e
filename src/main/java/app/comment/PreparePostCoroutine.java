/*
 * Coroutine body that starts creating a comment on a post or on a product once the view model's
 * content holds text. It reads content and stops if the text is null or empty. Otherwise it
 * launches a separate coroutine in the view model's viewModelScope, chosen by the runtime type of
 * commentFrom. The creation work runs in CreatePostCommentCoroutine or CreateProductCommentTask
 * rather than here, and every path returns Unit.
 */
package app.comment;

import android.util.Log;

import app.comment.source.CommentFrom;
import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.comment.CommentViewModel$preparePost$1", f = "CommentViewModel.kt", l = {}, m = "invokeSuspend")
public final class PreparePostCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CommentViewModel this$0;

    public PreparePostCoroutine(CommentViewModel commentViewModel, Continuation<? super PreparePostCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = commentViewModel;
    }

    // create and invoke each build a fresh instance bound to the same view model, so separate runs
    // never share state.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PreparePostCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new PreparePostCoroutine(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked with throwOnFailure before content is read.
        CoroutineUtils.throwOnFailure(obj);
        String ced = this.this$0.content.getValue();
        boolean z = true;
        // A null value counts as length 0, so both null and "" stop here. For "hi" the length is
        // 2, z stays true, and creation goes ahead.
        if ((ced == null ? 0 : ced.length()) <= 0) {
            z = false;
        }
        if (!z) {
            return Unit.INSTANCE;
        }
        // This line runs only when z is true, so the logged flag is always true.
        Log.e(this.this$0.tag, Intrinsics.stringPlus("canCreate==", Boolean.valueOf(z)));
        CommentViewModel commentViewModel = this.this$0;
        CommentFrom commentFrom = commentViewModel.commentFrom;
        // Any other CommentFrom subtype, or a null commentFrom, matches neither branch and
        // launches nothing.
        if (commentFrom instanceof CommentFrom.CommentFromPost) {
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(commentViewModel), null, null, new CreatePostCommentCoroutine(this.this$0, ((CommentFrom.CommentFromPost) commentFrom).postId, null), 3, null);
        } else if (commentFrom instanceof CommentFrom.CommentFromProduct) {
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(commentViewModel), null, null, new CreateProductCommentTask(this.this$0, ((CommentFrom.CommentFromProduct) commentFrom).productId, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
