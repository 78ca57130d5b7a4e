/*
 * Runs the release of a food record as a two-argument suspend block. The block holds the view
 * model and the release endpoint. invoke builds a fresh copy bound to the caller's continuation
 * and runs it once. Its body calls prepareRelesePost in one step, with no suspension point.
 */
package app.foodrecord.viewmodel;

import app.chat.endpoint.ReleaseEndPoint;import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Uploads a released food record's media and creates the record (prepareRelesePost).
 */
public final class PrepareReleasePost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodRecordViewModel viewModel;
    public final ReleaseEndPoint post;

    /**
     * Arity 2 matches Function2: the scope and the continuation.
     */
    public PrepareReleasePost(FoodRecordViewModel viewModel, ReleaseEndPoint post, Continuation<? super PrepareReleasePost> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.post = post;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke runs a new instance, so repeated launches share no state beyond the two
        // captured fields.
        return ((PrepareReleasePost) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrepareReleasePost(viewModel, post, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before any release work starts.
        ResultKt.throwOnFailure(result);
        // Runs to completion here; the block finishes with Unit right after.
        PrepareReleasePostKt.prepareRelesePost(viewModel, post);
        return Unit.INSTANCE;
    }
}
