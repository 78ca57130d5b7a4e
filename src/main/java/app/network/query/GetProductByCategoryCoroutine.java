/*
 * Coroutine body that fetches one page of products in a category through the productsByCategory
 * query and returns it as a CampaignProductList. The arguments become flat query variables, and
 * the request goes out with Amplify.API.query. The coroutine's thread then blocks on a one-count
 * latch until one of the two callbacks has recorded an outcome. A recorded error is rethrown
 * unchanged; otherwise the stored data is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.ProductCategory;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.CampaignProductList;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$getProductByCategory$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetProductByCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Sent as the enum constant's name() string; a null category throws NullPointerException while
    // the variables are built, before any request is made.
    public final ProductCategory $category;
    public final String $sortDirection;
    public final int $limit;
    public final String $nextToken;
    // Compared against each product's endDate by the server, so its format must match how endDate
    // is stored.
    public final String $timeNow;

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(value);
            // Example: limit 20 and nextToken null give {"category": <constant name>,
            // "sortDirection": ..., "limit": 20, "nextToken": null, "timeNow": ...}; unlike the
            // mutations these variables are flat, with no input wrapper, and toMap passes a
            // read-only copy.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("category", $category.name()), new Pair("sortDirection", $sortDirection), new Pair("limit", new Integer($limit)), new Pair("nextToken", $nextToken), new Pair("timeNow", $timeNow)));
            // endDate: { gt: $timeNow } asks only for products whose endDate is greater than
            // timeNow. $filter is declared but never put in the variables, so no extra filter is
            // sent. The nextToken returned here is what a caller passes back to get the following
            // page.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("query ProductsByCategory(\n    $category: String\n    $sortDirection: ModelSortDirection\n    $filter: ModelCampaignProductFilterInput\n    $limit: Int\n    $nextToken: String\n    $timeNow: String\n  ) {\n    productsByCategory(\n      category: $category\n      endDate: { gt: $timeNow }\n      sortDirection: $sortDirection\n      filter: $filter\n      limit: $limit\n      nextToken: $nextToken\n    ) {\n      items {\n        id\n        userID\n        title\n        content\n        productName\n        featuredImage\n        gallery\n        category\n        price\n        quota\n        baseType\n        endDate\n        createdAt\n        updatedAt\n        orders {\n          items {\n            id\n            qty\n            status\n          }\n        }\n        user {\n          id\n          userSub\n          phone\n          email\n          username\n          displayname\n          profilePic\n          deletedAt\n          createdAt\n          updatedAt\n        }\n      }\n      nextToken\n    }\n  }", variables, CampaignProductList.class, new GsonVariablesSerializer());
            Ref.ObjectRef response = new Ref.ObjectRef();
            Ref.ObjectRef error = new Ref.ObjectRef();
            // One count shared by both callbacks, so whichever counts down first releases the
            // waiter.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, new ProductsByCategoryResponseConsumer(response, countDownLatch), new ProductsByCategoryErrorConsumer(error, countDownLatch));
            // Blocks the coroutine's thread with no timeout; an interrupt surfaces as
            // InterruptedException through the catch.
            countDownLatch.await();
            Throwable th = (Throwable) error.element;
            // The error is checked before the response, so a recorded failure is always thrown
            // instead of returning partial data.
            if (th != null) {
                Intrinsics.checkNotNull(th);
                throw th;
            }
            return response.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public GetProductByCategoryCoroutine(ProductCategory productCategory, String sortDirection, int limit, String nextToken, String timeNow, Continuation<? super GetProductByCategoryCoroutine> continuation) {
        // Arity 2 matches Function2's (scope, continuation) arguments.
        super(2, (Continuation) continuation);
        this.$category = productCategory;
        this.$sortDirection = sortDirection;
        this.$limit = limit;
        this.$nextToken = nextToken;
        this.$timeNow = timeNow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        // value is unused; every captured argument is carried into the new instance so the
        // restarted body sends the same query.
        return (Continuation) new GetProductByCategoryCoroutine($category, $sortDirection, $limit, $nextToken, $timeNow, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object continuation) {
        // The body never suspends, so invoke yields the CampaignProductList, or null, directly or
        // throws.
        return ((GetProductByCategoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions such as InterruptedException propagate
        // untouched.
        throw (T) thrown;
    }
}
