/*
 * Deletes a post like through a GraphQL mutation sent with the Amplify API and returns the parsed
 * DeletePostLike to the calling coroutine. The message id and user id form the mutation input.
 * After the request is issued, the thread waits on a one-count latch, then throws a stored error
 * or returns the stored data. Nothing in invokeSuspend suspends, so the calling thread is held for
 * the whole round trip.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import app.social.model.DeletePostLike;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$DeletePostLikes$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeletePostLikeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super DeletePostLike>, Object> {
    public final String $messageId;
    public final String $userId;

    // Order matters: the first argument is the message id and the second is the user id.
    public DeletePostLikeCoroutine(String str, String str2, Continuation<? super DeletePostLikeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$messageId = str;
        this.$userId = str2;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super DeletePostLike> continuation) {
        // Creates a new instance for this continuation and runs its body immediately with Unit as
        // the resume value.
        return new DeletePostLikeCoroutine(this.$messageId, this.$userId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes an unstarted copy for the given continuation; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new DeletePostLikeCoroutine(this.$messageId, this.$userId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if this coroutine was resumed with a failure.
            kotlin.ResultKt.throwOnFailure(obj);
            // The input keys are spelled messageID and userID. For example, ids "m1" and "u1" give
            // {input: {messageID: "m1", userID: "u1"}}.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("messageID", this.$messageId), new Pair("userID", this.$userId))));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation listdete($input: DeletePostLikeInput!){\n  deletePostLike(input:$input){\n    id\n  }\n}", kotlin.collections.MapsKt.toMap(variables), DeletePostLike.class, new GsonVariablesSerializer());
            ObjectRef objectRef = new ObjectRef();
            ObjectRef objectRef2 = new ObjectRef();
            // await below returns after one countDown and has no timeout.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, new SearchFoodResponseConsumer2(objectRef, countDownLatch), new SearchFoodErrorConsumer(objectRef2, countDownLatch));
            countDownLatch.await();
            // When no error was stored, the data holder is returned even if it is null.
            if (objectRef2.element == null) {
                return objectRef.element;
            }
            throw ((Throwable) objectRef2.element);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
