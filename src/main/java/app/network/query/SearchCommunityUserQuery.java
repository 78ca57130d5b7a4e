/*
 * Runs a user search against the GraphQL backend through Amplify and returns the decoded
 * SearchUsersResult. Callers supply the filter and sort maps, a page size and a nextToken, which
 * are placed into the request variables as they are. The class is a suspend lambda: create and
 * invoke each copy the four values into a fresh instance, and invokeSuspend sends the query, then
 * blocks the running thread on a one-count latch. The two consumers receive shared holders and the
 * latch; after await, a stored error is thrown, otherwise the stored response is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import app.social.model.SearchUsersResult;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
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
   c = "com.seltanex.app.network.NetworkQuery$searchCommunityUser$2",
   f = "NetworkQuery.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SearchCommunityUserQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   // Passed into the request as the filter variable with no checks or changes.
   public final Map<String, Object> filter;
   public final int limit;
   public final String nextToken;
   // Sent as the sort variable; the map is not inspected here.
   public final Map<String, Object> sort;

   public SearchCommunityUserQuery(Map<String, ? extends Object> filter, Map<String, ? extends Object> sort, int limit, String nextToken, Continuation<? super SearchCommunityUserQuery> completion) {
      super(2, (Continuation) completion);
      // The unchecked casts make no copy, so a caller that changes the map before the query runs
      // changes what is sent.
      this.filter = (Map<String, Object>) filter;
      this.sort = (Map<String, Object>) sort;
      this.limit = limit;
      this.nextToken = nextToken;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation) new SearchCommunityUserQuery(this.filter, this.sort, this.limit, this.nextToken, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // The copy runs to completion on this call because invokeSuspend has no suspension point.
      return new SearchCommunityUserQuery(this.filter, this.sort, this.limit, this.nextToken, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // Stops here if the lambda was resumed with a failure, before anything is sent.
         ResultKt.throwOnFailure(result);
         // With limit 10 and nextToken null the map holds filter, sort, limit=10 and
         // nextToken=null; a null token is still placed in the map.
         Map variables = MapsKt.mapOf(new Pair[]{TuplesKt.to("filter", this.filter), TuplesKt.to("sort", this.sort), TuplesKt.to("limit", this.limit), TuplesKt.to("nextToken", this.nextToken)});
         Class responseType = SearchUsersResult.class;
         // Requests each user's profile fields, follower and following counts, and the follow
         // links in both directions with the other user's id and username, plus nextToken and
         // total for paging.
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("query SearchUsers(\n    $filter: SearchableUserFilterInput\n    $sort: SearchableUserSortInput\n    $limit: Int\n    $nextToken: String\n    $from: Int\n  ) {\n    searchUsers(filter: $filter,                sort: $sort,                limit: $limit,                nextToken: $nextToken,                from: $from                ) {\n      items {\n        id\n        userSub\n        phone\n        email\n        username\n        displayname\n        followerCount\n        followingCount\n        profilePic\n        deletedAt\n        createdAt\n        following{\n         items{\n           id\n           from {\n             id\n             username\n           }\n           toID\n           createdAt\n         }\n        }\n        updatedAt\n        followers{\n         items{\n           id\n           from {\n             id\n             username\n           }\n           toID\n           createdAt\n         }\n        }\n      }\n      nextToken\n      total\n    }\n  }", variables, responseType, new GsonVariablesSerializer());
         Ref.ObjectRef response = new Ref.ObjectRef();
         Ref.ObjectRef failure = new Ref.ObjectRef();
         // Only the two consumers receive this latch, so await returns once one of them counts it
         // down.
         CountDownLatch latch = new CountDownLatch(1);
         Amplify.API.query(request, new SearchCommunityUserResponseConsumer2(response, latch), new SearchCommunityUserErrorConsumer2(failure, latch));
         latch.await();
         // A stored error takes priority over any stored response.
         if (failure.element != null) {
            throw (Throwable)failure.element;
         }

         return response.element;
      } catch (Throwable thrown) {
         // rethrow never returns; the throw keyword marks this path as ending for the compiler.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Inferring T as RuntimeException and the erased cast let any throwable, checked included,
      // leave unwrapped.
      throw (T) thrown;
   }
}
