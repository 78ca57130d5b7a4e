/*
 * Appends one item to the view model's comments list as a coroutine body, then reports the new
 * size. invokeSuspend copies the current comments value (starting empty when it is null), adds
 * newItem unless it is null, and publishes the copy back to comments. It then posts a
 * CommentState.ErrorState carrying the resulting size to commentResult, wrapped in an Event.
 * create and invoke let the coroutine machinery start a fresh instance bound to the same view
 * model and item.
 */
package app.comment;

import app.base.Event;
import app.comment.source.CommentState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.seltanex.app.comment.CommentViewModel$buildNewList$2",
        f = "CommentViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BuildNewListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentViewModel viewModel;
    public final Object newItem;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any list is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList finalItems = new ArrayList<>();
        Object latestItem = this.newItem;
        List<Object> collection = viewModel.comments.getValue();
        Unit done = null;
        List copiedItems;
        // When comments holds no value yet, the list starts from kotlin.collections.EmptyList.
        if (collection == null) {
            copiedItems = null;
        } else {
            copiedItems = CollectionsKt.toList(collection);
        }

        finalItems.addAll(copiedItems == null ? kotlin.collections.EmptyList.INSTANCE : copiedItems);
        // A null newItem leaves the list as copied, so the count posted below equals the old size.
        if (latestItem != null) {
            finalItems.add(latestItem);
        }

        // Publishes a new list object rather than mutating the old one; e.g. 4 existing comments
        // plus the item publish a 5-element list and a size of 5.
        viewModel.comments.setValue(CollectionsKt.toList(finalItems));
        List updatedItems = viewModel.comments.getValue();
        if (updatedItems != null) {
            viewModel.commentResult.setValue(new Event<>(new CommentState.ErrorState(updatedItems.size())));
            done = Unit.INSTANCE;
        }

        // Returns Unit once the result is posted, or null if comments reads back null; the body
        // has no suspension point, so it finishes in one call.
        return done;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance carrying the same view model and item, so no per-run
        // state is shared.
        return (Continuation<Unit>) (Continuation) new BuildNewListCoroutine(viewModel, newItem, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((app.comment.BuildNewListCoroutine) (Continuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public BuildNewListCoroutine(CommentViewModel viewModel, Object newItem, Continuation<? super BuildNewListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.newItem = newItem;
    }

}
