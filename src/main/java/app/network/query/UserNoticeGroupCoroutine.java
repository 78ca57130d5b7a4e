/*
 * Builds a GraphQL subscription for notice messages addressed to one user and registers it with
 * the Amplify API, inside a Kotlin suspend lambda body. invoke makes a fresh instance through
 * create and runs invokeSuspend. The subscribe call takes four shared singleton callbacks, for
 * start, each data event, error and completion. The operation it returns is then started or
 * cancelled, depending on the active flag. The body returns null, so subscription events reach
 * only those callbacks and never the caller.
 */
package app.network.query;

import app.social.model.UserNoticeMessage;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.GraphQLOperation;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.seltanex.app.network.NetworkQuery$GetUserNoticeGroup$2"
)
public final class UserNoticeGroupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String userId;
   // Chooses between operation.start() when true and operation.cancel() when false; create copies
   // it, so every run of an instance makes the same choice.
   public final boolean active;

   public final Object invokeSuspend(Object $result) {
      try {
         // When started through invoke, $result is Unit and passes; a failure Result would be
         // thrown before subscribing.
         kotlin.ResultKt.throwOnFailure($result);
         Pair userIdPair = new Pair<>("userId", this.userId);
         // Example: userId "U1" gives {userId=U1}, bound to $userId, which is declared ID!, so a
         // null id fails GraphQL variable validation.
         Map variables = MapsKt.mapOf(new Pair[]{userIdPair});
         // Each event is deserialized as UserNoticeMessage; for user and fromUser only id,
         // displayname and profilePic are selected.
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("subscription list($userId: ID!) {\n  GetUserNoticeMessage(userId: $userId) {\n    actionType\n    contentType\n    createdAt\n    fromId\n    id\n    isRead\n    miniType\n    notMainId\n    noticeId\n    timeStamp\n    updatedAt\n    user {\n      id\n      displayname\n      profilePic\n    }\n    fromUser {\n      displayname\n      id\n      profilePic\n    }\n  }\n}\n", kotlin.collections.MapsKt.toMap(variables), UserNoticeMessage.class, new GsonVariablesSerializer());
         CountDownLatch latch = new CountDownLatch(1);
         // The four callbacks are static INSTANCE objects that receive no local state, so nothing
         // from the subscription flows back into this method.
         GraphQLOperation operation = Amplify.API.subscribe(request, StartLogConsumer.INSTANCE, TodoCreateSubscriptionConsumer2.INSTANCE, SubscriptionErrorLogger.INSTANCE, SubscriptionCompletedAction2.INSTANCE);
         latch.await();
         if (this.active) {
            operation.start();
         } else {
            operation.cancel();
         }

         // The result is always null; the value of this call lies in its side effect on the
         // operation.
         return null;
      } catch (Throwable thrown) {
         // Any Throwable, including InterruptedException, leaves unwrapped through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   public final Object invoke(Object scope, Object continuation) {
      // A new instance bound to the given continuation is built and run directly with Unit.
      return ((UserNoticeGroupCoroutine)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public UserNoticeGroupCoroutine(String userId, boolean active, Continuation<? super UserNoticeGroupCoroutine> completion) {
      super(2, (Continuation) completion);
      this.userId = userId;
      this.active = active;
   }

   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is ignored; userId and active are carried into the new instance with
      // the new continuation.
      return (Continuation)(new UserNoticeGroupCoroutine(this.userId, this.active, completion));
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast erases to Throwable, so the caught object is thrown unchanged.
      throw (T) thrown;
   }
}
