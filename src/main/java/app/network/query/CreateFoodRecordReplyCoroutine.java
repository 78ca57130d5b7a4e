/*
 * Coroutine body that sends the createFoodRecordReply mutation through Amplify and returns the
 * typed reply result. The six captured arguments are wrapped into one input object and sent with
 * Amplify.API.query. The coroutine's thread then blocks on a one-count latch that it shares with
 * the two callbacks. After release, a recorded error is rethrown unchanged; otherwise the stored
 * response data is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.FoodRecordReplyResult;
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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$createFoodRecordReply$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateFoodRecordReplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $recordId;
    public final String $commentId;
    public final String $content;
    public final String $fromUserId;
    public final String $toUserId;
    // Boxed to Integer when placed in the variables map, so it is serialized as a JSON number.
    public final int $replyType;

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(value);
            // Example: recordId "r1", commentId "c1", replyType 1 give {"input": {"recordId":
            // "r1", "commentId": "c1", ..., "replyType": 1}}, which fills the single non-null
            // $input variable; toMap on the next line hands over a read-only copy.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("recordId", $recordId), new Pair("commentId", $commentId), new Pair("content", $content), new Pair("fromUserId", $fromUserId), new Pair("toUserId", $toUserId), new Pair("replyType", new Integer($replyType)))));
            // The selection set decides which fields of FoodRecordReplyResult get filled; a field
            // added to that class stays unset unless it is also listed in this string.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation update($input: CreateFoodRecordReplyInput!) {\n  createFoodRecordReply(input: $input) {\n    id\n    commentId\n    content\n    createdAt\n    recordId\n    replyType\n    updatedAt\n    fromUser {\n      id\n      displayname\n      profilePic\n      followingCount\n    }\n   toUser {\n      id\n      profilePic\n      displayname\n    }\n  }\n}\n", kotlin.collections.MapsKt.toMap(variables), FoodRecordReplyResult.class, new GsonVariablesSerializer());
            Ref.ObjectRef response = new Ref.ObjectRef();
            Ref.ObjectRef error = new Ref.ObjectRef();
            // Both holders start with a null element, and a count of 1 means a single countDown
            // releases the waiting thread.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumer5(response, countDownLatch), new SearchFoodErrorConsumer9(error, countDownLatch));
            // No timeout: the thread running this coroutine stays here until the latch is counted
            // down, and an interrupt raises InterruptedException, which the catch rethrows
            // unchanged.
            countDownLatch.await();
            Throwable th = (Throwable) error.element;
            // The error holder is checked first, so a recorded error wins even if a response was
            // also stored; with no error the response element is returned, which is null if
            // nothing was stored.
            if (th != null) {
                Intrinsics.checkNotNull(th);
                throw th;
            }
            return response.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CreateFoodRecordReplyCoroutine(String recordId, String commentId, String content, String fromUserId, String toUserId, int replyType, Continuation<? super CreateFoodRecordReplyCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.$recordId = recordId;
        this.$commentId = commentId;
        this.$content = content;
        this.$fromUserId = fromUserId;
        this.$toUserId = toUserId;
        this.$replyType = replyType;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation) new CreateFoodRecordReplyCoroutine($recordId, $commentId, $content, $fromUserId, $toUserId, $replyType, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object continuation) {
        // invokeSuspend has no suspension point, so this call returns the finished result or
        // throws rather than returning COROUTINE_SUSPENDED.
        return ((CreateFoodRecordReplyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged, checked
        // or not; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
