/*
 * Suspend body that edits the content of a food record reply through a GraphQL mutation and
 * returns the parsed UpdateFoodRecordReplyModel. It sends the id and new content as input and
 * blocks its thread on a one-count latch until a callback fills the shared result or exception
 * ref. It then rethrows the error or returns the data.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.UpdateFoodRecordReplyModel;
import app.util.CoroutineUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdateFoodRecordReply$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdateFoodRecordReplyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $content;
    public final String $id;

    // str is the reply id and str2 the new content.
    public UpdateFoodRecordReplyAction(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$id = str;
        this.$content = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Rebuilds the action with the same id and content for the given continuation; obj is
        // ignored.
        UpdateFoodRecordReplyAction getupdateFoodRecordReply = new UpdateFoodRecordReplyAction(this.$id, this.$content, continuation);
        return (Continuation<Unit>) (Continuation) getupdateFoodRecordReply;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateFoodRecordReplyAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineUtils.throwOnFailure(obj);
            // Gives {input: {id: r1, content: new text}} for $input: UpdateFoodRecordReplyInput!.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(
                    new Pair("input", kotlin.collections.MapsKt.mapOf(
                            new Pair<>("id", $id),
                            new Pair<>("content", $content))));

            // The selection returns the id and content of the updated reply.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<UpdateFoodRecordReplyModel>(
                      "mutation update($input: UpdateFoodRecordReplyInput!) {\n" +
                            "        updateFoodRecordReply(input: $input) {\n" +
                            "            id\n" +
                            "            content\n" +
                            "        }\n" +
                            "    }"
                    , kotlin.collections.MapsKt.toMap(variables),
                    UpdateFoodRecordReplyModel.class, new GsonVariablesSerializer());

            Ref.ObjectRef result = new Ref.ObjectRef();
            Ref.ObjectRef exception = new Ref.ObjectRef();
            // One countDown, from either callback, is enough to release await.
            CountDownLatch latch = new CountDownLatch(1);

            // The response handler is given result and latch, and the error consumer is given
            // exception and latch.
            Amplify.API.query(
                    request,
                    new GetPostsByDateResponseHandler(result, latch),
                    new SearchFoodErrorConsumer21(exception, latch));

            // Block until the response or the error callback has run
            latch.await();
            // A stored exception is thrown as is; otherwise result.element is returned even when
            // it is null.
            if (exception.element != null) {
                throw (Throwable) exception.element;
            }
            return result.element;
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException from await pass through without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable is what propagates.
        throw (T) thrown;
    }
}
