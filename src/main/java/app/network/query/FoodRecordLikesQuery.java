/*
 * Fetches like records for one like id and user id through a GraphQL query, run as a Kotlin
 * suspend lambda body that blocks its thread instead of suspending. invoke builds a fresh instance
 * through create and runs invokeSuspend at once. The body packs both ids into variables, sends the
 * request with a success and an error callback that share one latch and two holders, and waits. It
 * then rethrows whatever the error holder contains, or otherwise returns the result holder's
 * content. Any Throwable leaves through sneakyThrow without being wrapped.
 */
package app.network.query;

import app.social.model.FoodRecordLikesResult;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.seltanex.app.network.NetworkQuery$getFoodRecordLikes$2"
)
public final class FoodRecordLikesQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String likeId;
   public final String userId;

   public final Object invokeSuspend(Object $result) {
      try {
         // When started through invoke, $result is Unit and passes; a failure Result passed in is
         // thrown here, before any request is sent.
         kotlin.ResultKt.throwOnFailure($result);
         Pair likeIdPair = new Pair<>("likeId", this.likeId);
         Pair userIdPair = new Pair<>("userId", this.userId);
         // Example: likeId "L1" and userId "U1" give {likeId=L1, userId=U1}, bound by name to
         // $likeId and $userId; both are declared ID!, so a null id is rejected by GraphQL
         // variable validation.
         Map variables = MapsKt.mapOf(new Pair[]{likeIdPair, userIdPair});
         // Only id is selected, and the data is deserialized as FoodRecordLikesResult.
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("query list($likeId: ID!, $userId: ID!) {\n  getFoodRecordLikes(likeId:$likeId, userId: $userId){\n    id\n  }\n}\n", kotlin.collections.MapsKt.toMap(variables), FoodRecordLikesResult.class, new GsonVariablesSerializer());
         Ref.ObjectRef result = new Ref.ObjectRef();
         Ref.ObjectRef error = new Ref.ObjectRef();
         CountDownLatch latch = new CountDownLatch(1);
         Amplify.API.query(request, new SearchFoodResponseConsumer19(result, latch), new SearchFoodErrorConsumer19(error, latch));
         // blocks until one of the consumers releases the latch
         latch.await();
         // The error holder is checked first, so an error wins over any result; a null result is
         // returned as is.
         if (error.element != null) {
            Object failure = error.element;
            throw (Throwable)failure;
         } else {
            return result.element;
         }
      } catch (Throwable thrown) {
         // Catching Throwable lets the InterruptedException from await and the rethrown error
         // leave unchanged, although invokeSuspend declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   public final Object invoke(Object scope, Object continuation) {
      // Each call binds a new instance to the given continuation, so one instance's fields are
      // never shared between runs.
      return ((FoodRecordLikesQuery)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public FoodRecordLikesQuery(String likeId, String userId, Continuation<? super FoodRecordLikesQuery> completion) {
      super(2, (Continuation) completion);
      this.likeId = likeId;
      this.userId = userId;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new FoodRecordLikesQuery(this.likeId, this.userId, completion));
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T erases to Throwable, so the original object is thrown; the RuntimeException
      // return type exists only so callers can write throw.
      throw (T) thrown;
   }
}
