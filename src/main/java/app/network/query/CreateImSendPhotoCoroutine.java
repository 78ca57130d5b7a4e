/*
 * Sends one chat message as a GraphQL mutation through the Amplify API and returns the parsed
 * SendIMMessageResult to the calling coroutine. The four captured strings are packed into an input
 * map and the request is issued. The coroutine thread then blocks on a one-count latch until a
 * consumer fills its holder and counts down. If an error was stored it is thrown to the caller;
 * otherwise the stored data is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import app.social.model.SendIMMessageResult;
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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$createIMSendPhoto$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateImSendPhotoCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super SendIMMessageResult>, Object> {
    public final String $chatId;
    public final String $message;
    public final String $sendTimes;
    public final String $userId;

    // Captures the request values in this order: user id, chat id, message, send times. Arity 2
    // matches the scope and continuation of Function2.
    public CreateImSendPhotoCoroutine(String str, String str2, String str3, String str4, Continuation<? super CreateImSendPhotoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
        this.$chatId = str2;
        this.$message = str3;
        this.$sendTimes = str4;
    }

    // Builds a fresh instance bound to the caller's continuation and runs its body at once with
    // Unit. The scope argument is not used.
    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super SendIMMessageResult> continuation) {
        return new CreateImSendPhotoCoroutine(this.$userId, this.$chatId, this.$message, this.$sendTimes, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateImSendPhotoCoroutine(this.$userId, this.$chatId, this.$message, this.$sendTimes, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows right away if the coroutine was resumed with a failure, before any request
            // is built.
            kotlin.ResultKt.throwOnFailure(obj);
            // Builds {input: {userId, chatId, message, sendTimes, type: 10}}. sendTimes is parsed
            // to an int, so "3" becomes 3. A non-numeric or null string throws
            // NumberFormatException, which reaches the caller through the catch.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("userId", this.$userId), new Pair("chatId", this.$chatId), new Pair("message", this.$message), new Pair("sendTimes", Integer.valueOf(Integer.parseInt(this.$sendTimes))), new Pair("type", 10))));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation MySubscription($input: CreateIMSendMessageInput!) {\n  createIMSendMessage(input: $input) {\n    id\n    chatId\n    message\n    sendTimes\n    userId\n    updatedAt\n  }\n}\n", kotlin.collections.MapsKt.toMap(variables), SendIMMessageResult.class, new GsonVariablesSerializer());
            ObjectRef objectRef = new ObjectRef();
            ObjectRef objectRef2 = new ObjectRef();
            // The count is one, so await returns after a single countDown. It has no timeout.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The first consumer gets the data holder and the second gets the error holder; both
            // share the latch.
            Amplify.API.query(simpleGraphQLRequest, new PostsByDateDataConsumer4(objectRef, countDownLatch), new GetPostsByDateFailureConsumer(objectRef2, countDownLatch));
            countDownLatch.await();
            // A null error holder means success, and the data holder's value is returned even if
            // it is null.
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
