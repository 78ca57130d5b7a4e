/*
 * Sends a deleteFoodRecordReply GraphQL mutation for one id through Amplify as a suspend lambda,
 * blocking until a callback answers. The response and error listeners share a one-count latch with
 * this method. Once the latch opens, a recorded error is thrown; otherwise whatever the result ref
 * holds is returned.
 */
package app.network.query;

import app.util.CoroutineUtils;
import app.social.model.DeleteFoodRecordReplyResult;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.seltanex.app.network.NetworkQuery$GetdeleteFoodRecordReply$2"
)
public final class DeleteFoodRecordReplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String recordId;

    @Override
    public Object invoke(Object value, Object completion) {
        return ((DeleteFoodRecordReplyCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineUtils.throwOnFailure($result);
            Pair[] pairs = new Pair[1];
            // The mutation needs only the key, so the variables become {input: {id: recordId}}.
            Pair inputPair = new Pair<>("input", CoroutineUtils.singletonMap(new Pair<>("id", recordId)));
            pairs[0] = inputPair;
            Map variables = MapsKt.mutableMapOf(pairs);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation update($input: DeleteFoodRecordReplyInput!) {\n  deleteFoodRecordReply(input:$input){\n    id\n  }\n}\n", MapsKt.toMap(variables), DeleteFoodRecordReplyResult.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            // Both listeners are handed their ref and the same latch; these refs are the only
            // route from the callbacks back to this thread.
            Amplify.API.query(request, new PostsByDateResponseListener(result, latch), new PostsByDateErrorConsumer22(error, latch));
            // No timeout; an interrupt surfaces as InterruptedException through the catch below.
            latch.await();
            // An error is checked first, so a response is returned only when none was recorded.
            if (error.element != null) {
                Object obj = error.element;
                Intrinsics.checkNotNull(obj);
                throw (Throwable) obj;
            } else {
                return result.element;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DeleteFoodRecordReplyCoroutine(String recordId, Continuation<? super DeleteFoodRecordReplyCoroutine> completion) {
        super(2, (Continuation) completion);
        this.recordId = recordId;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Builds a new instance per start, carrying recordId and the given continuation.
        return (Continuation<Unit>) (Continuation) new DeleteFoodRecordReplyCoroutine(this.recordId, (Continuation) completion);
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast is never checked, so the Throwable leaves exactly as caught.
        throw (T) thrown;
    }
}
