/*
 * Sends an updateFoodShopComment GraphQL mutation through Amplify's API to change one comment's
 * content, inside a coroutine body that blocks until the call answers. The ID and content become
 * the input variable, and the request goes out with a response consumer and an error consumer that
 * share one latch. After await, the job throws the stored error or returns the stored result.
 * invoke and invokeSuspend do the same work, and create copies the arguments into a new job.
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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdateFoodShopComment$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdateFoodShopCommentJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final String content;
    public final String itemId;

    // The arity 2 passed to super matches Function2's scope and continuation parameters.
    public UpdateFoodShopCommentJob(String itemId, String content, Continuation<? super UpdateFoodShopCommentJob> continuation) {
        super(2, (Continuation) continuation);
        this.itemId = itemId;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        try {
            // create(...).invokeSuspend(Unit) inlined
            if (continuation != null) {
                continuation.getContext();
            }
            // Unit is not a failure value, so this check passes and the request is built.
            kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
            // Example: itemId "c3" and content "ok" give {input: {id: "c3", content: "ok"}}, which
            // fills $input of type UpdateFoodShopCommentInput!.
            Map<String, Object> mapOf = kotlin.collections.MapsKt.mapOf(new Pair<>("id", itemId), new Pair<>("content", content));
            Map<String, Object> mapOf2 = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("input", mapOf));
            // The selection asks for id and content, so the returned object carries the comment's
            // ID and its stored content.
            String str = "mutation update($input:UpdateFoodShopCommentInput!){\n  updateFoodShopComment(input:$input){\n  id\n  content\n }\n}";
            // GsonVariablesSerializer writes the variables map as JSON, and the response data is
            // parsed into UpdateFoodShopCommentModel.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest(str, kotlin.collections.MapsKt.toMap(mapOf2), app.social.model.UpdateFoodShopCommentModel.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // With a count of one, a single countDown on this latch releases the await.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new UpdateFoodShopCommentConsumer(result, latch), new UpdateFoodShopCommentErrorConsumer(error, latch));
            // Blocks without a timeout; InterruptedException from an interrupt is rethrown as it
            // is by the catch.
            latch.await();
            // The error is checked before the result, so a stored error is always thrown rather
            // than returned.
            if (error.element != null) {
                Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            }
            // May be null if the stored data was null; the caller receives it as Object.
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        try {
            // A failed resume value is thrown here before any request is made.
            kotlin.ResultKt.throwOnFailure($result);
            Map<String, Object> mapOf = kotlin.collections.MapsKt.mapOf(new Pair<>("id", this.itemId), new Pair<>("content", this.content));
            Map<String, Object> mapOf2 = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("input", mapOf));
            String str = "mutation update($input:UpdateFoodShopCommentInput!){\n  updateFoodShopComment(input:$input){\n  id\n  content\n }\n}";
            SimpleGraphQLRequest request = new SimpleGraphQLRequest(str, kotlin.collections.MapsKt.toMap(mapOf2), app.social.model.UpdateFoodShopCommentModel.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            CountDownLatch latch = new CountDownLatch(1);
            // Both consumers get the same latch, and the result and error holders are read only
            // after await returns.
            Amplify.API.query(request, new UpdateFoodShopCommentConsumer(result, latch), new UpdateFoodShopCommentErrorConsumer(error, latch));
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
        // The obj argument is ignored; the new job takes itemId and content and binds to the given
        // continuation.
        return (Continuation) new UpdateFoodShopCommentJob(this.itemId, this.content, (Continuation) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, leaves without a
        // throws clause, and the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
