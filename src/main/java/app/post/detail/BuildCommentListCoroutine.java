/*
 * Publishes a trimmed comment list for the post held by the view model. invokeSuspend reads the
 * current post and calls showError when there is none. Otherwise it sets the view model's comments
 * value to at most the last three comments. create builds a fresh instance bound to the same view
 * model, and invoke runs it at once, so the body has no suspension point and finishes in one pass.
 */
package app.post.detail;

import com.amplifyframework.datastore.generated.model.Post;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

@DebugMetadata(c = "com.seltanex.app.post.detail.PostDetailViewModel$buildCommentList$1", f = "PostDetailViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: PostDetailViewModel.kt */
public final class BuildCommentListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostDetailViewModel viewModel;

    public BuildCommentListCoroutine(PostDetailViewModel postDetailViewModel, Continuation<? super BuildCommentListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BuildCommentListCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BuildCommentListCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the exception if the value this coroutine was resumed with is a failure, before
        // any state is read.
        ResultKt.throwOnFailure(result);
        Post post = this.viewModel.post.getValue();
        if (post == null) {
            this.viewModel.showError();
        } else {
            int size = post.getComments().size();
            List comments = post.getComments();
            // Only the last three comments are shown
            if (size >= 3) {
                int total = comments.size();
                // With exactly three comments the list is copied whole; above three only the tail
                // is kept, e.g. five comments keep indexes 2, 3 and 4.
                if (3 >= total) {
                    comments = CollectionsKt.toList(comments);
                } else {
                    ArrayList latest = new ArrayList(3);
                    // Indexed access is used only for RandomAccess lists; other lists are walked
                    // with a list iterator that starts at total - 3.
                    if (comments instanceof RandomAccess) {
                        for (int i = total - 3; i < total; i++) {
                            latest.add(comments.get(i));
                        }
                    } else {
                        Iterator iterator = comments.listIterator(total - 3);
                        while (iterator.hasNext()) {
                            latest.add(iterator.next());
                        }
                    }
                    comments = latest;
                }
            }
            // A list with fewer than three comments reaches this line unchanged, as the original
            // list object.
            this.viewModel.comments.setValue(comments);
        }
        return Unit.INSTANCE;
    }
}
