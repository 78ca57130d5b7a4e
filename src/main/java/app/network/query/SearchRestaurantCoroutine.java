/*
 * Coroutine body that runs a searchFoodShops GraphQL query through Amplify and waits on a latch
 * for the reply. The caller's filter map, limit and from are captured; create copies them into a
 * fresh instance, and invoke starts it with Unit. invokeSuspend builds the variables and sorts
 * sponsored shops first. It sends the request with a success callback and an error callback that
 * share the holders and latch. It then throws any stored error or returns the payload parsed as
 * SearchFoodShops.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.SearchFoodShops;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(
        c = "com.seltanex.app.network.NetworkQuery$searchRestAurant$2",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SearchRestaurantCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<Object>, Object> {
    // Sent as given under the filter variable, so its keys and values must fit
    // SearchableFoodShopFilterInput as declared in the query.
    public final Map<String, Object> filter;
    public final int limit;
    public final int from;

    public SearchRestaurantCoroutine(Map<String, ? extends Object> filter, int limit, int from,
                                     Continuation<? super SearchRestaurantCoroutine> completion) {
        super(2, (Continuation) completion);
        // An unchecked cast of the same map instance makes no copy, so the caller's map is what
        // gets serialized.
        this.filter = (Map<String, Object>) filter;
        this.limit = limit;
        this.from = from;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SearchRestaurantCoroutine(filter, limit, from, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope p1, Continuation<Object> p2) {
        return ((SearchRestaurantCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume result is rethrown before the query is built.
            kotlin.ResultKt.throwOnFailure(result);

            // Sorting isSponsored descending puts sponsored shops ahead of the rest; mapOf keeps
            // field before direction.
            Map sort = kotlin.collections.MapsKt.mapOf(new Pair<>("field", "isSponsored"), new Pair<>("direction", "desc"));

            // With limit 20 and from 40 the variables are {sort: {...}, filter: caller map, limit:
            // 20, from: 40}; nextToken is declared in the query but never supplied, so paging
            // rests on from.
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair<>("sort", sort);
            pairs[1] = new Pair<>("filter", filter);
            pairs[2] = new Pair<>("limit", Integer.valueOf(limit));
            pairs[3] = new Pair<>("from", Integer.valueOf(from));
            Map variables = kotlin.collections.MapsKt.mutableMapOf(pairs);

            // Each item selects shop names, area, contact, types, images, counts and location, and
            // nextToken and total come back alongside the items.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "query SearchFoodShops(\n    $filter: SearchableFoodShopFilterInput\n    $sort: SearchableFoodShopSortInput\n    $limit: Int\n    $nextToken: String\n    $from: Int\n  ) {\n      searchFoodShops(\n      filter: $filter\n      sort: $sort\n      limit: $limit\n      nextToken: $nextToken\n      from: $from\n    ) {\n      items {\n        id\n        baseType\n        shopnamezh\n        shopnameen\n        area\n        miniArea\n        tel\n        address\n        foodstyleType\n        foodareaType\n        foodshopType\n        foodminiType\n        payType\n        shopmainImage\n        shopdesImage\n        isSponsored\n        mark\n        description\n        price\n        openHours\n        updatedAt\n        createdAt\n        score\n        commentCount\n        bookmarkedCount\n        likeCount\n        location {\n          lat\n          lon\n        }\n        statr\n        foodImages {\n        items {\n          foodImage\n          name\n        }\n          nextToken\n        }\n      }\n      nextToken\n      total\n    }\n  } ",
                    kotlin.collections.MapsKt.toMap(variables),
                    SearchFoodShops.class,
                    new GsonVariablesSerializer()
            );

            Ref.ObjectRef<Object> data = new Ref.ObjectRef<>();
            Ref.ObjectRef<Object> error = new Ref.ObjectRef<>();

            // The holders and latch are created fresh on each call, which keeps concurrent
            // searches apart.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(
                    request,
                    (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumerD(data, latch),
                    new SearchFoodErrorConsumer12(error, latch)
            );
            // Blocks until either callback has run.
            latch.await();

            // An error takes precedence; otherwise the data holder is returned, which is null if
            // nothing was stored.
            Object failure = error.element;
            if (failure != null) {
                throw (Throwable) failure;
            }
            return data.element;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached; it satisfies the
            // compiler's flow check.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
