/*
 * Coroutine body that runs the searchFoodRecords query with a filter supplied by the caller and
 * returns one page of records, newest first, as SearchFoodRecordsResult2. It builds the variables
 * with a fixed sort and sends the request with Amplify.API.query. The coroutine's thread then
 * blocks on a one-count latch shared with the two callbacks. After release, a recorded error is
 * rethrown unchanged; otherwise the stored data is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.SearchFoodRecordsResult2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$searchRecord$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class SearchRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Sent as is under the filter key, so its keys and nesting must match
    // SearchableFoodRecordFilterInput; the constructor keeps the caller's own map.
    public final Map<String, Object> $filter;
    public final int $limit;
    // Null asks for the first page; a nextToken from an earlier result continues from where that
    // page ended.
    public final String $nextToken;

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(value);
            // The sort is always createdAt descending. Example: limit 10 and nextToken null give
            // {"sort": {"field": "createdAt", "direction": "desc"}, "filter": <caller map>,
            // "limit": 10, "nextToken": null}. $from is declared in the query but never supplied,
            // so paging goes only through nextToken.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair("sort", kotlin.collections.MapsKt.mapOf(new Pair("field", "createdAt"), new Pair("direction", "desc"))), new Pair("filter", $filter), new Pair("limit", new Integer($limit)), new Pair("nextToken", $nextToken));
            // The selection nests the shop with its food images, the comments with their users,
            // the likes and the author; total and nextToken come back alongside items, and fields
            // not listed here stay unset in the result.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("query searchFoodRecords(\n    $filter: SearchableFoodRecordFilterInput\n    $sort: SearchableFoodRecordSortInput\n    $limit: Int\n    $nextToken: String\n    $from: Int\n  ) {\n    searchFoodRecords(\n      filter: $filter\n      sort: $sort\n      limit: $limit\n      nextToken: $nextToken\n      from: $from\n    ) {\n      items {\n        id\n        baseType\n        title\n        content\n        media\n        images\n        foodtypeTime\n        isSponsored\n        likeCount\n        commentCount\n        userId\n        updatedAt\n        createdAt\n        foodShop  {\n        id\n        baseType\n        shopnamezh\n        shopnameen\n        area\n        miniArea\n        tel\n        address\n        foodstyleType\n        foodareaType\n        foodshopType\n        foodminiType\n        payType\n        shopmainImage\n        shopdesImage\n        description\n        price\n        openHours\n        updatedAt\n        createdAt\n        score\n        commentCount\n        bookmarkedCount\n        likeCount\n        statr\n        foodImages {\n        items {\n          foodImage\n          name\n        }\n        }\n      }\n        comments {\n          items {\n            content\n            id\n            updatedAt\n            userId\n            createdAt\n            user {\n              displayname\n              username\n              profilePic\n            }\n          }\n        }\n        likes {\n          items {\n           id\n           likeId\n           likeType\n           userId\n            user {\n              id\n            }\n        }\n        }\n        user {\n          id\n          userSub\n          phone\n          email\n          username\n          displayname\n          profilePic\n          coverPhoto\n          category\n          deletedAt\n          followerCount\n          followingCount\n          createdAt\n          updatedAt\n        }\n      }\n      nextToken\n      total\n    }\n  }", kotlin.collections.MapsKt.toMap(variables), SearchFoodRecordsResult2.class, new GsonVariablesSerializer());
            Ref.ObjectRef response = new Ref.ObjectRef();
            Ref.ObjectRef error = new Ref.ObjectRef();
            // One count shared by the success and failure callbacks, so the first countDown
            // releases the waiter.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumer7(response, countDownLatch), new SearchFoodErrorHandler(error, countDownLatch));
            // Waits with no timeout on the coroutine's thread; an InterruptedException passes
            // through the catch unchanged.
            countDownLatch.await();
            Throwable th = (Throwable) error.element;
            // Checking the error first means a recorded failure is thrown even if data was also
            // stored; with neither stored, null is returned.
            if (th != null) {
                Intrinsics.checkNotNull(th);
                throw th;
            }
            return response.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SearchRecordCoroutine(Map<String, ? extends Object> map, int limit, String nextToken, Continuation<? super SearchRecordCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) arguments of Function2.
        super(2, (Continuation) continuation);
        // The unchecked cast only widens the static type; the same map object is stored and later
        // read, never written.
        this.$filter = (Map<String, Object>) map;
        this.$limit = limit;
        this.$nextToken = nextToken;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        // value is ignored; the filter map, limit and nextToken move into a fresh instance bound
        // to the given continuation.
        return (Continuation) new SearchRecordCoroutine($filter, $limit, $nextToken, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object continuation) {
        // Because the body has no suspension point, this returns the page or throws rather than
        // returning COROUTINE_SUSPENDED.
        return ((SearchRecordCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, including checked ones, escape unchanged, and the
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
