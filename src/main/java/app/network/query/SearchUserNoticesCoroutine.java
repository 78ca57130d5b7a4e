/*
 * A Kotlin suspend lambda that runs a searchUserNotices query through Amplify's GraphQL API and
 * blocks until a callback answers. invokeSuspend sends the caller's filter, offset and limit with
 * a fixed newest-first sort, and gives a result holder, an error holder and a one-count latch to
 * two callbacks. It waits on the latch, then throws the stored error or returns the stored result.
 * It has no real suspension point, so invoke returns the value directly on the calling thread.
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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   c = "com.seltanex.app.network.NetworkQuery$searchUserNotices$2",
   f = "NetworkQuery.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SearchUserNoticesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Passed through unchanged as the "filter" variable; its keys must match
   // SearchableUserNoticeFilterInput for the query to accept it.
   public final Map<String, Object>  $filter;
   // Sent as the Int "from" variable next to "limit"; for example from=20 with limit=10 sends
   // "from":20,"limit":10.
   public final int $from;
   public final int $limit;

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      Object data;
      try {
         kotlin.ResultKt.throwOnFailure($result);
         // The query declares $nextToken, but no value for it is put in the map. The sort is fixed
         // to field createdAt with direction desc, and the selection includes both the notice's
         // user and fromUser, plus nextToken and total.
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("query SearchUserNotices(\n  $filter: SearchableUserNoticeFilterInput\n  $sort: SearchableUserNoticeSortInput\n  $limit: Int\n  $nextToken: String\n  $from: Int\n) {\n  searchUserNotices(\n    filter: $filter\n    sort: $sort\n    limit: $limit\n    nextToken: $nextToken\n    from: $from\n  ) {\n    items {\n      id\n      userId\n      fromId\n      actionType\n      contentType\n      miniType\n      isRead\n      noticeId\n      notMainId\n      timeStamp\n      updatedAt\n      createdAt\n      user {\n        id\n        userSub\n        phone\n        email\n        username\n        displayname\n        profilePic\n        coverPhoto\n        category\n        deletedAt\n        followerCount\n        followingCount\n      }\n      fromUser {\n        id\n        userSub\n        phone\n        email\n        username\n        displayname\n        profilePic\n        coverPhoto\n        category\n        deletedAt\n        followerCount\n        followingCount\n      }\n    }\n    nextToken\n    total\n  }\n}", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("from", new Integer(this.$from)), new Pair("limit", new Integer(this.$limit)), new Pair("filter", this.$filter), new Pair("sort", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("field", "createdAt"), new Pair("direction", "desc")}))})), app.social.model.SearchUserNoticesResult.class, new GsonVariablesSerializer());
         Ref.ObjectRef resultRef = new Ref.ObjectRef();
         Ref.ObjectRef errorRef = new Ref.ObjectRef();
         CountDownLatch latch = new CountDownLatch(1);
         // Both callbacks share one latch with a single count; await returns only after it is
         // released, otherwise this thread waits indefinitely.
         Amplify.API.query(request, (com.amplifyframework.core.Consumer) new PostsByDateResponseConsumer8(resultRef, latch), new PostsByDateErrorCallbackSecond(errorRef, latch));
         latch.await();
         // A stored error is thrown unchanged before the result holder is read.
         if (errorRef.element != null) {
            throw (Throwable)errorRef.element;
         }

         data = resultRef.element;
      } catch (Throwable error) {
         // InterruptedException from await and the stored API error both propagate unwrapped;
         // rethrow never returns, so the throw keyword only satisfies the compiler.
         throw rethrow(error);
      }

      return data;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The constructor takes from, limit, filter in that order, which differs from the field
      // order. This call passes them in the constructor's order, so any new argument must keep
      // that order.
      return (Continuation<Unit>)(Continuation)(new SearchUserNoticesCoroutine(this.$from, this.$limit, this.$filter, (Continuation)completion));
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return ((SearchUserNoticesCoroutine)(Continuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public SearchUserNoticesCoroutine(int from, int limit, Map<String, ? extends Object> filter, Continuation<? super SearchUserNoticesCoroutine> completion) {
      super(2, (Continuation)completion);
      this.$from = from;
      this.$limit = limit;
      // Unchecked widening of the map's value type; the map is only read when building the
      // request.
      this.$filter = (Map<String, Object>)filter;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
