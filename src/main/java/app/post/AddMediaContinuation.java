/*
 * Coroutine body that puts the view model's newMedia at the front of its mediaList. invokeSuspend
 * first replaces a null list with an empty one, then reads the list back, copies it, inserts
 * newMedia at index 0 and stores a further copy. create and invoke only build a fresh instance
 * bound to the same view model and run it.
 */
package app.post;

import app.post.create.CreatePostMedia;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.post.CreatePostViewModel$addMedia$2", f = "CreatePostViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddMediaContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CreatePostViewModel this$0;

    public AddMediaContinuation(CreatePostViewModel $receiver, Continuation<? super AddMediaContinuation> $completion) {
        // The arity of 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new AddMediaContinuation(this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Each call runs a new instance, so no state carries over between runs.
        return ((AddMediaContinuation) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any list is touched.
        ResultKt.throwOnFailure($result);

        // Make sure the media list is never null
        List<CreatePostMedia> current = this.this$0.mediaList.getValue();
        List media = current == null ? EmptyList.INSTANCE : current;
        this.this$0.mediaList.setValue(media);

        // Put the new media in front of a copy of the list
        List<CreatePostMedia> updated = this.this$0.mediaList.getValue();
        List withNew;
        if (updated == null) {
            withNew = null;
        } else {
            // newMedia is read when the body runs, not when the instance is built. Example: a
            // stored list [a, b] with newMedia c becomes [c, a, b], and the stored list itself is
            // left unchanged.
            withNew = CollectionsKt.toMutableList(updated);
            ((ArrayList) withNew).add(0, this.this$0.newMedia);
        }
        List result = withNew == null ? new ArrayList<>() : withNew;
        this.this$0.mediaList.setValue(CollectionsKt.toMutableList(result));
        return Unit.INSTANCE;
    }
}
