/*
 * Sends an updateFoodShopReply GraphQL mutation through Amplify's API to change one reply's
 * content, as a coroutine body that blocks its thread until the answer comes. The reply ID and
 * content are wrapped as the input variable, and the request is sent with a response consumer and
 * an error consumer that share one latch. After await, it throws the stored error or returns the
 * stored result. invoke and invokeSuspend repeat the same steps, and create builds a new job from
 * the same arguments.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdateFoodShopReply$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdateFoodShopReplyJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final String content;
    public final String replyId;

    // Passing 2 to super gives the arity of Function2, whose parameters are the scope and the
    // continuation.
    public UpdateFoodShopReplyJob(String replyId, String content, Continuation<? super UpdateFoodShopReplyJob> continuation) {
        super(2, (Continuation) continuation);
        this.replyId = replyId;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        try {
            // create(...).invokeSuspend(Unit) inlined
            if (continuation != null) {
                continuation.getContext();
            }
            // Unit is not a failure value, so this passes and the body continues.
            kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
            // Example: replyId "r9" and content "thanks" give {input: {id: "r9", content:
            // "thanks"}}, which fills $input of type UpdateFoodShopReplyInput!.
            Map<String, Object> mapOf = kotlin.collections.MapsKt.mapOf(new Pair<>("id", replyId), new Pair<>("content", content));
            Map<String, Object> mapOf2 = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("input", mapOf));
            // Only id and content are selected, so those are the fields the parsed model gets.
            String str = "mutation update($input:UpdateFoodShopReplyInput!){\n  updateFoodShopReply(input:$input){\n    id\n    content\n  }\n}";
            // The response data is parsed into UpdateFoodShopReplyModel, and
            // GsonVariablesSerializer writes the variables as JSON.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest(str, kotlin.collections.MapsKt.toMap(mapOf2), app.social.model.UpdateFoodShopReplyModel.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // With a count of one, the first countDown ends the wait below.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new GetPostsByDateResponseConsumer10(result, latch), new GetPostsByDateErrorConsumer10(error, latch));
            // Waits with no timeout; an interrupt throws InterruptedException, which the catch
            // rethrows unchanged.
            latch.await();
            // A stored error is thrown before the result is looked at, so errors take priority.
            if (error.element != null) {
                Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            }
            // Returned as Object, and it can be null when the stored data was null.
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        try {
            // A failure value passed in on resume is thrown before the mutation is built.
            kotlin.ResultKt.throwOnFailure($result);
            Map<String, Object> mapOf = kotlin.collections.MapsKt.mapOf(new Pair<>("id", this.replyId), new Pair<>("content", this.content));
            Map<String, Object> mapOf2 = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("input", mapOf));
            String str = "mutation update($input:UpdateFoodShopReplyInput!){\n  updateFoodShopReply(input:$input){\n    id\n    content\n  }\n}";
            SimpleGraphQLRequest request = new SimpleGraphQLRequest(str, kotlin.collections.MapsKt.toMap(mapOf2), app.social.model.UpdateFoodShopReplyModel.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            CountDownLatch latch = new CountDownLatch(1);
            // Both consumers share this latch, and their holders are read only after await
            // returns.
            Amplify.API.query(request, new GetPostsByDateResponseConsumer10(result, latch), new GetPostsByDateErrorConsumer10(error, latch));
            latch.await();
            if (error.element != null) {
                Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            }
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The obj argument is ignored; the new job copies replyId and content and binds to the
        // given continuation.
        return (Continuation) new UpdateFoodShopReplyJob(this.replyId, this.content, (Continuation) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked ones included, propagate without a throws
        // clause, and the RuntimeException return type lets callers end a branch with throw
        // rethrow(...).
        throw (T) thrown;
    }
}
