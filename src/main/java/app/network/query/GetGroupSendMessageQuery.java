/*
 * Sends one group chat message through the createIMSendMessage GraphQL mutation and returns the
 * created record parsed as GroupImSendMessage. The five message fields are captured at
 * construction, and invoke and create copy them into a new instance tied to the given
 * continuation. invokeSuspend builds the input map and starts Amplify.API.query with a response
 * callback and an error callback that share one latch. It blocks until one of them fires, then
 * throws the stored error or returns the stored result.
 */
package app.network.query;

import app.social.model.GroupImSendMessage;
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
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetGroupSendMessage$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetGroupSendMessageQuery extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String userId;
    // Held as a long but narrowed to int when the variables are built, so values outside the int
    // range wrap around.
    public final long sendTimes;
    public final String message;
    public final String chatId;
    public final String image;

    @Override
    public Object invoke(Object scope, Object continuation)
    {
        // No try block is needed here because invokeSuspend already rethrows its own failures
        // unchecked; the call blocks the current thread until the latch opens.
        return new GetGroupSendMessageQuery(this.userId, this.sendTimes, this.message, this.chatId, this.image, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        try {
            kotlin.ResultKt.throwOnFailure(result);

                Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{
                        new Pair<>("input", kotlin.collections.MapsKt.mapOf(
                                new Pair<>("userId", userId),
                                new Pair<>("sendTimes", (int) sendTimes),
                                new Pair<>("message", message),
                                new Pair<>("type", 0),
                                new Pair<>("chatId", chatId),
                                new Pair<>("image", image)
                        ))
                });

            // The selection asks back id, userId, image, message, sendTimes, updatedAt, createdAt
            // and chatId, and that data is parsed into GroupImSendMessage.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "mutation list($input:CreateIMSendMessageInput!){\n" +
                            "  createIMSendMessage(input:$input){\n" +
                            "     id\n" +
                            "    userId\n" +
                            "    image\n" +
                            "    message\n" +
                            "    sendTimes\n" +
                            "    updatedAt\n" +
                            "    createdAt\n" +
                            "    chatId\n" +
                            "  }\n" +
                            "}",
                    kotlin.collections.MapsKt.toMap(variables),
                    GroupImSendMessage.class,
                    new GsonVariablesSerializer());
            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            // One count, so whichever callback counts down first releases the wait below; await
            // has no timeout.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new GetPostsByDateResponseConsumer32(resultRef, latch), new PostsByDateErrorResultConsumer(errorRef, latch));
            // Block until either the response or the error callback has fired.
            latch.await();
            // Error takes precedence: if the error holder is set, the result holder is ignored.
            if (errorRef.element != null) {
                throw (Throwable) errorRef.element;
            }
            return resultRef.element;
        } catch (Throwable thrown) {
            // Rethrows the same throwable unchecked, including an InterruptedException raised
            // while waiting.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation<Unit>) (Continuation) (new GetGroupSendMessageQuery(this.userId, this.sendTimes, this.message, this.chatId, this.image, (Continuation) completion));
    }
    public GetGroupSendMessageQuery(String userId,
                             long sendTimes,
                             String message,
                             String chatId,
                             String image,
                             Continuation<? super GetGroupSendMessageQuery> continuation) {
        // Arity 2 matches Function2, whose invoke takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.sendTimes = sendTimes;
        this.message = message;
        this.chatId = chatId;
        this.image = image;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // Under erasure the cast does nothing, so the original throwable propagates unchanged.
        throw (T) exception;
    }
}
