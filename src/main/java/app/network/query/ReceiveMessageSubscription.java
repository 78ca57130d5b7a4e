/*
 * Opens an Amplify GraphQL subscription for messages delivered to one user and then, depending on
 * a static flag in NetworkQuery, starts or cancels it. create copies userId into a new instance,
 * invoke runs it, and invokeSuspend builds the request, creates the subscription operation with
 * four singleton callbacks, waits on a latch and then chooses a branch. It returns null in both
 * branches; incoming data reaches only the callbacks, never the caller.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.GraphQLOperation;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.ReceiveMessageResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetReceiveMessage$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class ReceiveMessageSubscription extends SuspendLambda implements Function2<Object, Object, Object> {
    // Sent as the $userId variable, which the subscription declares as ID!.
    public final String userId;

    public ReceiveMessageSubscription(String str, Continuation<? super ReceiveMessageSubscription> continuation) {
        super(2, (Continuation) continuation);
        this.userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReceiveMessageSubscription(this.userId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReceiveMessageSubscription) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // userId is the only variable; the selection asks for each message's chat and its
            // sender's user fields in one payload.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("userId", this.userId)));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("subscription($userId: ID!){\n  GetReceiveMessage(userId:$userId){\n    id\n    chatId\n    isRead\n    userId\n    chat{\n      id\n      type\n      createUserId\n      title\n      image\n      userNum\n    }\n    sendMessage{\n      id\n      replyId\n      replyStr\n      message\n      type\n      chatId\n      image\n      userId\n      sendTimes\n      createdAt\n      user{\n        profilePic\n        displayname\n        id\n        userSub\n      }\n    }\n  }\n  \n}", variables, ReceiveMessageResult.class, new GsonVariablesSerializer());
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The four callbacks are shared singleton instances; none of them is given the latch
            // or any result holder.
            GraphQLOperation subscribe = Amplify.API.subscribe(simpleGraphQLRequest, NotificationStartConsumer.INSTANCE, TodoCreateSubscriptionConsumer.INSTANCE, SubscriptionFailedConsumer.INSTANCE, SubscriptionCompletedAction.INSTANCE);
            // Nothing counts this latch down, so the call blocks here.
            countDownLatch.await();
            // The flag is a static shared with other code; it is read only after the wait, so the
            // branch follows its value at that moment.
            boolean active = NetworkQuery.subscriptionActive;
            // Throws NullPointerException if subscribe returned null, before either branch runs.
            Intrinsics.checkNotNull(subscribe);
            // When the flag is set the operation is started and the flag cleared, so a later run
            // with nothing resetting it takes the cancel branch.
            if (active) {
                subscribe.start();
                NetworkQuery.subscriptionActive = false;
                return null;
            }
            subscribe.cancel();
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Always throws; lets checked exceptions leave invokeSuspend undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
