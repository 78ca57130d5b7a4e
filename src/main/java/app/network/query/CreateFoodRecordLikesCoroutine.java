/*
 * Sends a createFoodRecordLikes GraphQL mutation through Amplify as a suspend lambda, blocking the
 * thread until a callback answers. The five captured like fields are packed into one map nested
 * under the single variable input. A one-count latch is shared with the response consumer and the
 * error consumer. After the latch opens, a recorded error is thrown; otherwise the response ref,
 * filled with the CreateFoodRecordLikesResult data, is returned. invoke runs a fresh copy made by
 * create, so each start gets its own continuation.
 */
package app.network.query;

import app.util.CoroutineUtils;
import app.social.model.CreateFoodRecordLikesResult;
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
        c = "com.seltanex.app.network.NetworkQuery$createFoodRecordLikes$2"
)
public final class CreateFoodRecordLikesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String likeId;

    public final int likeType;

    public final String likeToUserId;

    public final String userId;

    public final String recordId;

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CreateFoodRecordLikesCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineUtils.throwOnFailure($result);
            Pair[] pairs = new Pair[1];
            // One entry per captured field; the keys must match the fields of the
            // CreateFoodRecordLikesInput type that the mutation text declares.
            Pair[] inputPairs = new Pair[5];
            Pair pair = new Pair<>("likeId", likeId);
            inputPairs[0] = pair;
            Pair likeTypePair = new Pair<>("likeType", new Integer(likeType));
            inputPairs[1] = likeTypePair;
            pair = new Pair<>("likeToUserId", likeToUserId);
            inputPairs[2] = pair;
            pair = new Pair<>("userId", userId);
            inputPairs[3] = pair;
            pair = new Pair<>("recordId", recordId);
            inputPairs[4] = pair;
            Map input = MapsKt.mapOf(inputPairs);
            pair = new Pair<>("input", input);
            pairs[0] = pair;
            // The resulting variables have the shape {input: {likeId, likeType, likeToUserId,
            // userId, recordId}}, matching the single $input the mutation declares.
            Map variables = MapsKt.mutableMapOf(pairs);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation like($input: CreateFoodRecordLikesInput!) {\n  createFoodRecordLikes(input: $input) {\n    id\n  }\n}\n", MapsKt.toMap(variables), CreateFoodRecordLikesResult.class, new GsonVariablesSerializer());
            ObjectRef response = new ObjectRef();
            ObjectRef error = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            // SearchFoodConsumer stores response.getData() in response and then counts the latch
            // down; the error consumer is handed the error ref and the same latch.
            Amplify.API.query(request, new SearchFoodConsumer(response, latch), new SearchFoodErrorConsumer2(error, latch));
            // Waits with no timeout until the latch reaches zero; an interrupt throws
            // InterruptedException, which the catch below passes on unchanged.
            latch.await();
            // A recorded error wins over any response; the response ref is read only when no error
            // is set.
            if (error.element != null) {
                Object exception = error.element;
                Intrinsics.checkNotNull(exception);
                throw (Throwable) exception;
            } else {
                return response.element;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CreateFoodRecordLikesCoroutine(String likeId, int likeType, String likeToUserId, String userId, String recordId, Continuation<? super CreateFoodRecordLikesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.likeId = likeId;
        this.likeType = likeType;
        this.likeToUserId = likeToUserId;
        this.userId = userId;
        this.recordId = recordId;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Copies the five captured fields into a new instance bound to the given continuation, so
        // repeated starts share no coroutine state.
        return (Continuation<Unit>) (Continuation) new CreateFoodRecordLikesCoroutine(this.likeId, this.likeType, this.likeToUserId, this.userId, this.recordId, (Continuation) completion);
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original Throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
