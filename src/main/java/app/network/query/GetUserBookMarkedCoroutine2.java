/*
 * A Kotlin suspend lambda that looks up one bookmark for a user through Amplify's GraphQL API and
 * blocks until a callback answers. invokeSuspend sends both ids as query variables and gives a
 * result holder, an error holder and a one-count latch to two callbacks. It waits on the latch,
 * then throws the stored error or returns the stored result object. It never returns the
 * suspension marker, so invoke yields the value directly.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   c = "com.seltanex.app.network.NetworkQuery$getUserBookMarkedRestaurant$2",
   f = "NetworkQuery.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetUserBookMarkedCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String  $userId;
   // Sent under the variable name bookmarkId, not bookId, to match the query's declared
   // $bookmarkId.
   public final String  $bookId;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure($result);
         // Both variables are required IDs, and only the record's id is selected, so
         // GetUserBookMarkedRestaurantResult can carry no other field of the bookmark.
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("query list($bookmarkId:ID!,$userId:ID!){\n  getUserBookMarked(bookmarkId:$bookmarkId,userId:$userId){\n    id\n  }\n}", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("userId", this.$userId), new Pair("bookmarkId", this.$bookId)})), app.social.model.GetUserBookMarkedRestaurantResult.class, new GsonVariablesSerializer());
         Ref.ObjectRef responseRef = new Ref.ObjectRef();
         Ref.ObjectRef errorRef = new Ref.ObjectRef();
         CountDownLatch latch = new CountDownLatch(1);
         // The latch has one count; await below returns only after a callback releases it,
         // otherwise this thread stays blocked.
         Amplify.API.query(request, new SearchFoodResponseConsumer12(responseRef, latch), new SearchFoodErrorConsumer15(errorRef, latch));
         latch.await();
         // The error is checked before the result is read, so a stored exception is thrown instead
         // of returning the holder's value.
         if (errorRef.element != null) {
            throw (Throwable)errorRef.element;
         } else {
            return responseRef.element;
         }
      } catch (Throwable error) {
         // The original throwable, such as InterruptedException from await or the stored API
         // error, propagates unwrapped; rethrow never returns.
         throw rethrow(error);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Copies both captured ids into a fresh instance bound to the new completion; the value
      // argument is unused.
      return (Continuation<Unit>)(Continuation)(new GetUserBookMarkedCoroutine2(this.$userId, this.$bookId, (Continuation)completion));
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return ((GetUserBookMarkedCoroutine2)(Continuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public GetUserBookMarkedCoroutine2(String userId, String bookId, Continuation<? super GetUserBookMarkedCoroutine2> completion) {
      super(2, (Continuation)completion);
      this.$userId = userId;
      this.$bookId = bookId;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
