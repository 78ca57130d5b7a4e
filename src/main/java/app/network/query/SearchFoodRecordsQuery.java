/*
 * Searches food records through a GraphQL query with a filter map and Int limit and from values,
 * as a Kotlin suspend lambda body that blocks its thread. invoke makes a fresh instance through
 * create and runs invokeSuspend at once. The body turns the three fields into named variables and
 * sends a request whose result is deserialized as SearchFoodRecordsResult. A success and an error
 * callback share one latch and two holders, and the body waits for the latch. Afterwards it
 * rethrows whatever the error holder contains, or else returns the result holder's content; any
 * Throwable leaves through sneakyThrow unwrapped.
 */
package app.network.query;

import app.social.model.SearchFoodRecordsResult;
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
        c = "com.seltanex.app.network.NetworkQuery$SearchableFoodRecordFilterInput$2"
)
public final class SearchFoodRecordsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   // The map is kept by reference, not copied, so changes made to the caller's map before the body
   // runs show up in the request.
   public final Map<String, Object> filter;
   // As primitives, limit and from are always sent as numbers and never as null, although the
   // query declares them as nullable Int.
   public final int limit;
   public final int from;

   public final Object invokeSuspend(Object $result) {
      try {
         // When started through invoke, $result is Unit and passes; a failure Result would be
         // thrown before any request is built.
         kotlin.ResultKt.throwOnFailure($result);
         Pair filterPair = new Pair<>("filter", this.filter);
         Pair limitPair = new Pair<>("limit", new Integer(this.limit));
         Pair fromPair = new Pair<>("from", new Integer(this.from));
         // Example: limit 20 and from 40 give {filter=<map>, limit=20, from=40}, bound by name to
         // $filter, $limit and $from; GsonVariablesSerializer writes the filter map as the JSON
         // object for SearchableFoodRecordFilterInput.
         Map variables = MapsKt.mapOf(new Pair[]{filterPair, limitPair, fromPair});
         // Only items are selected for searchFoodRecords, with no nextToken of its own; each item
         // includes its comments, likes and scores with their items, plus its foodShop and user,
         // whose own connections return only nextToken (postsByUser also returns scannedCount and
         // count).
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("query list ($from:Int,$limit:Int,$filter:SearchableFoodRecordFilterInput){\n  searchFoodRecords(from: $from, limit: $limit, \n    filter:$filter) {\n    items {\n      id\n      baseType\n      title\n      content\n      media\n      images\n      foodtypeTime\n      bookmarkedCount\n      isSponsored\n      likeCount\n      commentCount\n      score\n      scoreCount\n      label\n      statr\n      userId\n      toshopId\n      updatedAt\n      createdAt\n      comments {\n        items {\n          id\n          recordId\n          content\n          userId\n          commentToUserId\n          state\n          likeCount\n          createdAt\n          updatedAt\n        }\n        nextToken\n      }\n      likes {\n        items {\n          id\n          userId\n          likeType\n          likeId\n          recordId\n          likeToUserId\n          createdAt\n          updatedAt\n        }\n        nextToken\n      }\n      scores {\n        items {\n          id\n          recordId\n          userId\n          score\n          createdAt\n          updatedAt\n        }\n        nextToken\n      }\n      foodShop {\n        id\n        baseType\n        shopnamezh\n        shopnameen\n        area\n        miniArea\n        tel\n        phone\n        address\n        addressen\n        foodstyleType\n        foodareaType\n        foodshopType\n        foodminiType\n        payType\n        shopmainImage\n        shopdesImage\n        isSponsored\n        mark\n        description\n        price\n        openHours\n        updatedAt\n        createdAt\n        score\n        scoreCount\n        commentCount\n        bookmarkedCount\n        likeCount\n        location {\n          lat\n          lon\n        }\n        statr\n        foodName\n        foodRecord {\n          nextToken\n        }\n        comments {\n          nextToken\n        }\n        likes {\n          nextToken\n        }\n        scores {\n          nextToken\n        }\n        foodImages {\n          nextToken\n        }\n      }\n      user {\n        id\n        userSub\n        phone\n        email\n        username\n        displayname\n        profilePic\n        coverPhoto\n        category\n        deletedAt\n        followerCount\n        followingCount\n        createdAt\n        updatedAt\n        followers {\n          nextToken\n        }\n        following {\n          nextToken\n        }\n        bookmarks {\n          nextToken\n        }\n        ordersByUserByDate {\n          nextToken\n        }\n        postsByUser {\n          nextToken\n          scannedCount\n          count\n        }\n      }\n    }\n  }\n}\n", kotlin.collections.MapsKt.toMap(variables), SearchFoodRecordsResult.class, new GsonVariablesSerializer());
         Ref.ObjectRef result = new Ref.ObjectRef();
         Ref.ObjectRef error = new Ref.ObjectRef();
         CountDownLatch latch = new CountDownLatch(1);
         Amplify.API.query(request, new SearchFoodResponseConsumer17(result, latch), new SearchFoodErrorConsumer17(error, latch));
         // blocks until one of the consumers releases the latch
         latch.await();
         // The error holder is read first, so a stored error always wins; a null result is
         // returned unchanged.
         if (error.element != null) {
            Object failure = error.element;
            throw (Throwable)failure;
         } else {
            return result.element;
         }
      } catch (Throwable thrown) {
         // Catching Throwable lets the InterruptedException from await and the rethrown error
         // escape unchanged, although invokeSuspend declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   public SearchFoodRecordsQuery(Map<String, ? extends Object> $filter, int $limit, int $from, Continuation<? super SearchFoodRecordsQuery> $completion) {
      super(2, (Continuation) $completion);
      // The unchecked cast only widens the value type for storage; the same map object is kept.
      this.filter = (Map<String, Object>) $filter;
      this.limit = $limit;
      this.from = $from;
   }

   // The scope argument is ignored; the filter, limit and from are carried into the new instance
   // along with the new continuation.
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new SearchFoodRecordsQuery(this.filter, this.limit, this.from, completion));
   }

   public final Object invoke(Object scope, Object continuation) {
      // Each call runs a new instance built by create, with Unit as the resumed value.
      return ((SearchFoodRecordsQuery)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T erases to Throwable, so the original exception is thrown as is; the RuntimeException
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
