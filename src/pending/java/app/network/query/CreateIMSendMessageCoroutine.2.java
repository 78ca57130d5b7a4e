package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

/* compiled from: NetworkQuery.kt */
@DebugMetadata(c = "com.example.app.network.NetworkQuery$createIMSendMessagePOST$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateIMSendMessageCoroutine extends SuspendLambda implements Function2 {
    public final String chatId;
    public final String message;
    public final String sendTimes;
    public final int type;
    public final String userId;

    // The argument order is userId, chatId, message, sendTimes, type. create passes them back in
    // that same order.
    public CreateIMSendMessageCoroutine(String str, String str2, String str3, String str4, int i, Continuation<? super CreateIMSendMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.userId = str;
        this.chatId = str2;
        this.message = str3;
        this.sendTimes = str4;
        this.type = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each call gets a fresh instance carrying the same five values, so no state is shared
        // between runs.
        CreateIMSendMessageCoroutine createIMSendMessageCoroutine = new CreateIMSendMessageCoroutine(this.userId, this.chatId, this.message, this.sendTimes, this.type, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) createIMSendMessageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once. It never suspends, so the calling thread is held until a callback
        // fires.
        return ((CreateIMSendMessageCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure($result);
            // sendTimes must be a decimal integer string: "3" is sent as 3. Null or "abc" throws
            // NumberFormatException before any request goes out, and the catch below rethrows it.
            Map variables = MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("userId", this.userId), TuplesKt.to("chatId", this.chatId), TuplesKt.to("message", this.message), TuplesKt.to("sendTimes", Boxing.boxInt(Integer.parseInt(this.sendTimes))), TuplesKt.to("type", Boxing.boxInt(this.type)))));
            final ObjectRef data = new ObjectRef();
            final ObjectRef exception = new ObjectRef();
            // The count is one, so whichever callback fires first releases the await.
            final CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(new SimpleGraphQLRequest("mutation MySubscription($input: CreateIMSendMessageInput!) {\n  createIMSendMessage(input: $input) {\n    id\n    chatId\n    message\n    sendTimes\n    userId\n    updatedAt\n  }\n}\n", MapsKt.toMap(variables), ResponseModels.SendIMMessageResult.class, new GsonVariablesSerializer()), new LeftMenuClickListener(data, latch), new SelectionObserver(exception, latch));
            // Blocks until one of the callbacks has fired.
            latch.await();
            // The error wins: a stored exception is thrown even if data was also set.
            Throwable pendingException = (Throwable) exception.element;
            if (pendingException == null) {
                return data.element;
            }
            throw pendingException;
        } catch (Throwable thrown) {
            // Checked exceptions, such as InterruptedException from await, pass through unchanged
            // and undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
