/*
 * Fetches one food shop by id with a getFoodShop GraphQL query through Amplify.API and returns the
 * data parsed as FoodShop. Two methods run the same steps. invokeSuspend does so on an instance
 * built by create. invoke does so directly on this instance with Unit as the resume value. In
 * both, the request is sent with two holders and a one-count latch given to the callbacks. The
 * thread waits on the latch, then throws a stored error or returns the stored data.
 */
package app.network.query;

import app.util.CoroutineUtils;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.FoodShop;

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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$getSearchRestDetails$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetSearchRestDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The only input: sent as the query's $id variable of type ID!.
    public final String $shopId;

    public GetSearchRestDetailsCoroutine(String shopId, Continuation<? super GetSearchRestDetailsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$shopId = shopId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies shopId into a new instance tied to the given continuation; nothing else is
        // carried over.
        return (Continuation<Unit>) (Continuation) new GetSearchRestDetailsCoroutine(this.$shopId, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(obj);
            Map eqFilter = CoroutineUtils.mapOf(new Pair<>("eq", this.$shopId));
            CoroutineUtils.mapOf(new Pair<>("id", eqFilter));
            // The one variable is {id: $shopId}. The selection returns the shop's fields together
            // with location (lat, lon) and two nested connections, foodImages and foodRecord, each
            // as items plus a nextToken.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("query GetFoodShop($id: ID!) {\n    getFoodShop(id: $id) {\n      id\n      baseType\n      shopnamezh\n      shopnameen\n      area\n      miniArea\n      tel\n      address\n      addressen\n      foodstyleType\n      foodareaType\n      foodshopType\n      foodminiType\n      payType\n      shopmainImage\n      shopdesImage\n      isSponsored\n      mark\n      description\n      price\n      openHours\n      updatedAt\n      createdAt\n      score\n      commentCount\n      bookmarkedCount\n      likeCount\n      location {\n        lat\n        lon\n      }\n      statr\n      foodImages {\n        items {\n          id\n          name\n          foodImage\n          toshopId\n          updatedAt\n          createdAt\n        }\n        nextToken\n      }\n      foodRecord {\n        items {\n          id\n          title\n          images\n        }\n        nextToken\n      }\n    }\n  }",
                    kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair<>("id", this.$shopId))), FoodShop.class, new GsonVariablesSerializer());
            // objectRef is filled with response data and objectRef2 with an error; both stay null
            // until a callback writes them.
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            final Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
            // One count, so the first countDown from either callback ends the wait.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(request, new GetPostsByDateResponseCacheConsumer(objectRef, countDownLatch), new GetPostsByDateErrorConsumer32(objectRef2, countDownLatch));
            // Blocks the running thread with no timeout; if no callback fires, the call never
            // returns.
            countDownLatch.await();
            Object error = objectRef2.element;
            // The error check comes first, so a stored error is thrown even when data was also
            // written.
            if (error != null) {
                Intrinsics.checkNotNull(error);
                throw ((Throwable) error);
            }
            // The result is the response data as stored by the success callback, typed as FoodShop
            // by the request.
            return objectRef.element;
        } catch (Throwable thrown) {
            // rethrow always throws, so the original throwable, including InterruptedException
            // from await, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            Continuation continuation = (Continuation) obj2;
            String shopId = this.$shopId;
            // A null continuation is allowed here, because the request below never reads it.
            if (continuation != null) {
                continuation.getContext();
            }
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Unit stands in for the resume value that invokeSuspend would receive, so both paths
            // pass through the same check.
            CoroutineUtils.throwOnFailure(unit);
            Map eqFilter = CoroutineUtils.mapOf(new Pair<>("eq", shopId));
            CoroutineUtils.mapOf(new Pair<>("id", eqFilter));
            // Same query text and variables as in invokeSuspend; a change to one copy must be made
            // to the other to keep both paths returning the same fields.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("query GetFoodShop($id: ID!) {\n    getFoodShop(id: $id) {\n      id\n      baseType\n      shopnamezh\n      shopnameen\n      area\n      miniArea\n      tel\n      address\n      addressen\n      foodstyleType\n      foodareaType\n      foodshopType\n      foodminiType\n      payType\n      shopmainImage\n      shopdesImage\n      isSponsored\n      mark\n      description\n      price\n      openHours\n      updatedAt\n      createdAt\n      score\n      commentCount\n      bookmarkedCount\n      likeCount\n      location {\n        lat\n        lon\n      }\n      statr\n      foodImages {\n        items {\n          id\n          name\n          foodImage\n          toshopId\n          updatedAt\n          createdAt\n        }\n        nextToken\n      }\n      foodRecord {\n        items {\n          id\n          title\n          images\n        }\n        nextToken\n      }\n    }\n  }",
                    kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair<>("id", shopId))), FoodShop.class, new GsonVariablesSerializer());
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            final Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            // The same callback classes as in invokeSuspend, so both paths fill the holders the
            // same way.
            Amplify.API.query(request, new GetPostsByDateResponseCacheConsumer(objectRef, countDownLatch), new GetPostsByDateErrorConsumer32(objectRef2, countDownLatch));
            countDownLatch.await();
            // As in invokeSuspend, an error is thrown before any data is returned.
            Object error = objectRef2.element;
            if (error != null) {
                Intrinsics.checkNotNull(error);
                throw ((Throwable) error);
            }
            return objectRef.element;
        } catch (Throwable thrown) {
            // The caller receives the original throwable, not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape invoke, which has no throws
        // clause.
        throw (T) thrown;
    }
}
