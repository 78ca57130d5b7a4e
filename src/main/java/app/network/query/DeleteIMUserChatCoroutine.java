/*
 * Coroutine body that sends the deleteIMUserChat mutation for one chat and user and returns the
 * parsed result. chatId and userId go into one input object, and the request runs through
 * Amplify.API.query. Meanwhile the calling thread waits on a one-count latch shared with the two
 * callbacks. Once released, a recorded error is rethrown; otherwise the response data is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteIMUserChatResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetdeleteIMUserChat$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteIMUserChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final String $userId;

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(value);
            // Example: chatId "c1" and userId "u1" give {"input": {"chatId": "c1", "userId":
            // "u1"}}, the shape the non-null DeleteIMUserChatInput! variable expects.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("chatId", $chatId), new Pair("userId", $userId))));
            // Only id is selected, so DeleteIMUserChatResult receives nothing beyond the id of the
            // affected entry.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation list($input: DeleteIMUserChatInput!) {\n deleteIMUserChat(input:$input){\n  id\n}\n}\n", kotlin.collections.MapsKt.toMap(variables), DeleteIMUserChatResult.class, new GsonVariablesSerializer());
            Ref.ObjectRef response = new Ref.ObjectRef();
            Ref.ObjectRef error = new Ref.ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumer13(response, countDownLatch), new PostsByDateErrorConsumer8(error, countDownLatch));
            // Blocks with no timeout until the latch reaches zero; an InterruptedException from
            // here passes through the catch unchanged.
            countDownLatch.await();
            Throwable th = (Throwable) error.element;
            // A stored error takes priority over any stored response; with neither set, null is
            // returned, because both holders start empty.
            if (th != null) {
                Intrinsics.checkNotNull(th);
                throw th;
            }
            return response.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DeleteIMUserChatCoroutine(String chatId, String userId, Continuation<? super DeleteIMUserChatCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, (Continuation) continuation);
        this.$chatId = chatId;
        this.$userId = userId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Ignores value and copies both captured ids into a fresh instance tied to the given
        // continuation.
        return (Continuation) new DeleteIMUserChatCoroutine($chatId, $userId, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object continuation) {
        // Runs the new instance's body at once; since that body never suspends, the result or
        // exception comes straight back.
        return ((DeleteIMUserChatCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so checked throwables escape without a throws clause.
        throw (T) thrown;
    }
}
