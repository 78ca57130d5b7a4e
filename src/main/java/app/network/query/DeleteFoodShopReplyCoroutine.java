/*
 * Deletes one food-shop reply by id through an Amplify GraphQL mutation, wrapped as a Kotlin
 * suspend lambda. invoke makes a fresh instance with create and runs its invokeSuspend, which
 * hands off to o. o sends the request and then blocks its thread on a one-count latch until a
 * callback counts it down. Two ObjectRef holders are shared with the callbacks. The response
 * callback fills the first with the response data, and o throws whatever the second holds, so an
 * error takes precedence over data.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteFoodShopReplyResult;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetDeleteFoodShopReply$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteFoodShopReplyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String replyId;

    // Arity 2 matches invoke, which takes a scope and a continuation.
    public DeleteFoodShopReplyCoroutine(final String replyId, final kotlin.coroutines.Continuation<? super DeleteFoodShopReplyCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.replyId = replyId;
    }

    @Override
    public Object invoke(final Object coroutineScope, final Object continuation) {
        try {
            // Runs the whole body at once on the calling thread; o either returns a value or
            // throws, and never yields COROUTINE_SUSPENDED.
            return ((DeleteFoodShopReplyCoroutine) this.create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        } catch (Throwable t) {
            // Checked throwables, such as InterruptedException from await, reach the caller
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteFoodShopReplyCoroutine(this.replyId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        try {
            return o(value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Object o(final Object value) throws Throwable {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws at once if the coroutine was resumed with a failure; invoke passes Unit, so on
        // that path this does nothing.
        kotlin.ResultKt.throwOnFailure(value);
        final kotlin.jvm.internal.Ref.ObjectRef result = new kotlin.jvm.internal.Ref.ObjectRef();
        final kotlin.jvm.internal.Ref.ObjectRef result2 = new kotlin.jvm.internal.Ref.ObjectRef();
        final CountDownLatch latch = new CountDownLatch(1);
        // The variables come out as {"input":{"id":replyId}}, so replyId "r7" gives
        // {"input":{"id":"r7"}}. Gson serializes them, and only the deleted id is asked back.
        Amplify.API.query(new SimpleGraphQLRequest<>(
                        "mutation update($input: DeleteFoodShopReplyInput!) {\n" +
                        "  deleteFoodShopReply(input:$input){\n" +
                        "    id\n" +
                        "  }\n" +
                        "}\n", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[] {
                        new kotlin.Pair<>("input", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("id", replyId)))})), DeleteFoodShopReplyResult.class, new GsonVariablesSerializer()),
                new GetPostsByDateResponseCallback(result, latch), new PostsByDateErrorConsumer14(result2, latch));
        // Returns only after a callback calls countDown; the latch makes that callback's write to
        // its holder visible here.
        latch.await();
        if (result2.element != null) {
            final Throwable t = (Throwable) result2.element;
            kotlin.jvm.internal.Intrinsics.checkNotNull(t);
            throw t;
        }
        return result.element;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
