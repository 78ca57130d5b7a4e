/*
 * Coroutine body, launched with a feed position, that looks up the DiscoveryModel at that position
 * in the view model's feedItems and publishes a PostAction.Delete event carrying its post id on
 * navigationEvent. If the list is missing, the entry is not a DiscoveryModel or it has no post, it
 * calls resetFeedState instead. create copies the view model and position into a fresh instance;
 * invoke and invokeSuspend run the same steps, and invoke does so at once without suspending.
 */
package app.discovery;

import com.amplifyframework.datastore.generated.model.Post;
import app.base.Event;
import app.discovery.model.DiscoveryModel;
import app.discovery.model.PostAction;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryViewModel$clickPostLikeText$1", f = "DiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostLikeTextContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Index into feedItems; it is not range-checked, so a position outside the list makes get
    // throw IndexOutOfBoundsException.
    public final int $position;
    public final DiscoveryViewModel this$0;

    public PostLikeTextContinuation(DiscoveryViewModel discoveryViewModel, int i2, Continuation<? super PostLikeTextContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = discoveryViewModel;
        this.$position = i2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PostLikeTextContinuation(this.this$0, this.$position, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> completion = continuation;
        DiscoveryViewModel viewModel = this.this$0;
        int position = this.$position;
        if (completion != null) {
            completion.getContext();
        }

        // Same body as invokeSuspend, run directly
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);

        // feedItems is read once, so every lookup below uses the same list.
        List<Object> items = viewModel.feedItems.getValue();
        final Post post = (items == null ? null : items.get(position) instanceof DiscoveryModel ? (DiscoveryModel) items.get(position) : null) != null ? ((DiscoveryModel) items.get(position)).post : null;
        // Either failure, a non-DiscoveryModel entry or a missing post, takes this branch.
        if (((items == null ? null : items.get(position) instanceof DiscoveryModel ? (DiscoveryModel) items.get(position) : null) == null) || post == null) {
            // Nothing to act on: the feed state is reset and the coroutine finishes with Unit.
            viewModel.resetFeedState();
            return unit;
        }

        String id = post.getId();
        Intrinsics.checkNotNullExpressionValue(id, "post.id");
        // The post id, checked non-null above, goes out as a Delete action wrapped in an Event; no
        // feed entry is removed here.
        viewModel.navigationEvent.setValue(new Event<>(
                new PostAction.Delete(id)
        ));
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // result is the value the coroutine resumes with; a failure is rethrown before any work is
        // done.
        kotlin.ResultKt.throwOnFailure(result);

        List<Object> items = this.this$0.feedItems.getValue();
        final Post post = (items == null ? null : items.get(this.$position) instanceof DiscoveryModel ? (DiscoveryModel) items.get(this.$position) : null) != null ? ((DiscoveryModel) items.get(this.$position)).post : null;
        if (((items == null ? null : items.get(this.$position) instanceof DiscoveryModel ? (DiscoveryModel) items.get(this.$position) : null) == null) || post == null) {
            // Same fallback as in invoke: reset the feed state and end.
            this.this$0.resetFeedState();
            return Unit.INSTANCE;
        }

        String id = post.getId();
        Intrinsics.checkNotNullExpressionValue(id, "post.id");
        this.this$0.navigationEvent.setValue(new Event<>(
                new PostAction.Delete(id)
        ));
        return Unit.INSTANCE;
    }
}
