/*
 * Creates a chat membership record for a user through a GraphQL mutation and returns the response
 * typed as CreateImUserChat, packaged as a Kotlin suspend lambda. The constructor captures the
 * user id, join time and chat id, and create and invoke each build a fresh instance tied to a new
 * continuation before invokeSuspend runs. invokeSuspend wraps the three values in a single input
 * object and starts the request with response and error callbacks that share one latch. It then
 * blocks the calling thread until the latch opens, throws any recorded error, and otherwise
 * returns the captured data.
 */
package app.network.query;

import app.social.model.CreateImUserChat;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetIMUserChat$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateIMUserChatQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super CreateImUserChat>, Object> {

    public final String userId;
    // joinTimes is held and sent as a String, not a number, so callers must format it before
    // constructing this object.
    public final String joinTimes;
    public final String chatId;

    public CreateIMUserChatQuery(String userId, String joinTimes, String chatId, Continuation<? super CreateIMUserChatQuery> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.joinTimes = joinTimes;
        this.chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateIMUserChatQuery(userId, joinTimes, chatId, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super CreateImUserChat> continuation) {
        // Each invoke runs a fresh copy bound to the caller's continuation. There is no suspension
        // point, so the result or exception returns from this call.
        return new CreateIMUserChatQuery(userId, joinTimes, chatId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the failure if the coroutine was resumed with a failed Result.
            kotlin.ResultKt.throwOnFailure(result);
            Pair[] variables = new Pair[1];
            Pair[] input = new Pair[3];
            String userId = this.userId;
            input[0] = new Pair<>("userId", userId);
            String joinTimes = this.joinTimes;
            input[1] = new Pair<>("joinTimes", joinTimes);
            String chatId = this.chatId;
            input[2] = new Pair<>("chatId", chatId);
            // For example, userId "u1", joinTimes "3" and chatId "c7" give {input={userId=u1,
            // joinTimes=3, chatId=c7}}, which fills the single $input variable.
            Map inputMap = kotlin.collections.MapsKt.mapOf(input);
            variables[0] = new Pair<>("input", inputMap);
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            GsonVariablesSerializer gsonVariablesSerializer = new GsonVariablesSerializer();
            // The selection asks for the new record's fields plus nested chat and user details,
            // and the response is parsed into CreateImUserChat.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation list($input: CreateIMUserChatInput!) {\n  createIMUserChat(input: $input) {\n    id\n    chatId\n    createdAt\n    joinTimes\n    state\n    updatedAt\n    userId\n   chat {\n      title\n      id\n      image\n    }\n     user {\n      displayname\n      profilePic\n      id\n    }\n  }\n}\n", kotlin.collections.MapsKt.toMap(variableMap), CreateImUserChat.class, gsonVariablesSerializer);
            Ref.ObjectRef dataRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The mutation is sent via API.query, whose operation kind follows the document text.
            Amplify.API.query(simpleGraphQLRequest, new CreateIMUserChatResponseConsumer(dataRef, countDownLatch), new CreateIMUserChatErrorConsumer(errorRef, countDownLatch));
            // Blocks until the latch reaches zero; an interruption leaves through the catch.
            countDownLatch.await();
            Object error = errorRef.element;
            // The error slot is checked first, so a recorded error is thrown even if data was also
            // captured.
            if (error == null) {
                return dataRef.element;
            }
            throw (Throwable) error;
        } catch (Throwable thrown) {
            // sneakyThrow does not return; the throw keyword only closes the catch block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
