/*
 * A suspend lambda that runs a searchFoodShops GraphQL query through Amplify.API with a
 * caller-supplied filter and paging token, then blocks until a callback answers. invoke builds a
 * fresh instance with the same filter and token and runs it at once. invokeSuspend builds the
 * request and hands two holders and a one-count latch to the callbacks. After the wait it throws a
 * stored error, or else returns the data parsed as SearchFoodShops (items, total, nextToken).
 */
package app.network.query;

import app.social.model.SearchFoodShops;
import app.util.CoroutineUtils;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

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


import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$searchRestaurants$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class SearchRestaurantsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Sent as-is as the $filter variable of type SearchableFoodShopFilterInput; this class neither
    // reads nor checks its contents.
    public final Map<String, Object> $filter;
    // Sent as the $nextToken variable; passing back the nextToken from an earlier result asks for
    // the following page.
    public final String $nextToken;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a new instance rather than this one, with Unit as the resume value; the filter map
        // is handed on by reference.
        return new SearchRestaurantsCoroutine(this.$filter, this.$nextToken, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public SearchRestaurantsCoroutine(Map<String, ? extends Object> map, String nextToken, Continuation<? super SearchRestaurantsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        // An unchecked cast only: the map is stored as given, so later changes the caller makes to
        // it are seen when the request is built.
        this.$filter = (Map<String, Object>) map;
        this.$nextToken = nextToken;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchRestaurantsCoroutine(this.$filter, this.$nextToken, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(obj);
            // Paging and order are fixed: from 0, limit 99, sort on isSponsored descending.
            // Example: a search matching 150 shops returns at most 99 items, with total and a
            // nextToken. The next page is requested by building a new instance with that token and
            // the same filter.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("query list ($filter: SearchableFoodShopFilterInput,\n$from: Int,\n$limit: Int,\n$nextToken: String,\n$sort: SearchableFoodShopSortInput){\n  searchFoodShops (filter:$filter,from:$from,limit:$limit,nextToken:$nextToken,sort:$sort){\n    items{\n      id\n      baseType\n      area\n      shopnamezh\n      shopnameen\n      miniArea\n      tel\n      address\n      foodstyleType\n      foodareaType\n      foodshopType\n      foodminiType\n      payType\n      shopmainImage\n      shopdesImage\n      mark\n      description\n      price\n      openHours\n      updatedAt\n      createdAt\n      score\n      commentCount\n      bookmarkedCount\n      likeCount\n      location{\n        lat\n        lon\n      }\n      statr\n      foodImages{\n        items{\n          foodImage\n          name\n        }\n        nextToken\n      }\n    }\n    total\n    nextToken\n  }\n}\n",
                    kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair<>("sort", kotlin.collections.MapsKt.mapOf(new Pair<>("field", "isSponsored"), new Pair<>("direction", "desc"))), new Pair<>("filter", this.$filter), new Pair<>("limit", 99), new Pair<>("from", 0), new Pair<>("nextToken", this.$nextToken))),
                    SearchFoodShops.class, new GsonVariablesSerializer());
            // objectRef receives response data and objectRef2 an error; both start null.
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            final Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
            // One count, so either callback's single countDown ends the wait.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(request, new GetPostsByDateResponseConsumer5(objectRef, countDownLatch), new GetPostsByDateErrorConsumer42(objectRef2, countDownLatch));
            // Blocks the running thread with no timeout until the latch reaches zero.
            countDownLatch.await();
            Object error = objectRef2.element;
            // A stored error is thrown ahead of any data.
            if (error != null) {
                Intrinsics.checkNotNull(error);
                throw ((Throwable) error);
            }
            return objectRef.element;
        } catch (Throwable thrown) {
            // rethrow never returns, so the original throwable, checked or not, propagates
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed for
        // checked throwables.
        throw (T) thrown;
    }
}
