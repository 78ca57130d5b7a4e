/*
 * Fetches one page of campaign products whose end date is later than a given time and blocks until
 * Amplify replies. invoke makes a copy through create, and invokeSuspend builds the query from the
 * five captured fields. It registers a response consumer and an error consumer that share one
 * latch, then waits. Afterwards it throws the recorded error or returns the recorded response.
 * Paging is handled by the caller: the nextToken returned with one page is passed in as nextToken
 * on the next call.
 */
package app.network.query;

import app.social.model.CampaignProductList;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.seltanex.app.network.NetworkQuery$getProductByEndDate$2"
)

public final class ProductByEndDateQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String baseType;
    public final String sortDirection;
    // Boxed into the limit variable, which caps how many items one page may hold.
    public final int limit;
    // Sent as-is, so null requests the first page.
    public final String nextToken;
    // Compared with endDate through gt, so only products ending strictly after this value are
    // listed; it is sent as a plain string, so its format must match what is stored in endDate.
    public final String timeNow;

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        return ((ProductByEndDateQuery) this.create(p1, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        try {
            // The endDate condition is written into the query text, while the time itself still
            // travels as the $timeNow variable. Each item also brings its owner's profile and the
            // id, qty and status of its orders, and nextToken is selected for paging.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("query ProductsByEndDate(\n" +
                    "    $baseType: String\n" +
                    "    $sortDirection: ModelSortDirection\n" +
                    "    $filter: ModelCampaignProductFilterInput\n" +
                    "    $limit: Int\n" +
                    "    $nextToken: String\n" +
                    "    $timeNow: String\n" +
                    "  ) {\n" +
                    "    productsByEndDate(\n" +
                    "      baseType: $baseType\n" +
                    "      endDate: { gt: $timeNow }\n" +
                    "      sortDirection: $sortDirection\n" +
                    "      filter: $filter\n" +
                    "      limit: $limit\n" +
                    "      nextToken: $nextToken\n" +
                    "    ) {\n" +
                    "      items {\n" +
                    "        id\n" +
                    "        userID\n" +
                    "        user {\n" +
                    "          id\n" +
                    "          userSub\n" +
                    "          phone\n" +
                    "          email\n" +
                    "          username\n" +
                    "          displayname\n" +
                    "          profilePic\n" +
                    "          createdAt\n" +
                    "          updatedAt\n" +
                    "        }\n" +
                    "        title\n" +
                    "        content\n" +
                    "        productName\n" +
                    "        category\n" +
                    "        price\n" +
                    "        quota\n" +
                    "        featuredImage\n" +
                    "        baseType\n" +
                    "        endDate\n" +
                    "        orders {\n" +
                    "          items {\n" +
                    "            id\n" +
                    "            qty\n" +
                    "            status\n" +
                    "          }\n" +
                    "        }\n" +
                    "        createdAt\n" +
                    "        updatedAt\n" +
                    "      }\n" +
                    "      nextToken\n" +
                    "    }\n" +
                    "  }", MapsKt.toMap(MapsKt.mutableMapOf(new Pair[]{new Pair("baseType", baseType), new Pair("sortDirection", sortDirection), new Pair("limit", limit), new Pair("nextToken", nextToken), new Pair("timeNow", timeNow)})),
                    CampaignProductList.class, new GsonVariablesSerializer());

            String message = "getProductByEndDate: " + timeNow;

            final Ref.ObjectRef response = new Ref.ObjectRef();
            final Ref.ObjectRef error = new Ref.ObjectRef();
            // One countDown from either consumer releases the wait.
            final CountDownLatch latch = new CountDownLatch(1);

            Amplify.API.query(request, new GetProductByEndDateResponseConsumer(response, latch), new ProductByEndDateErrorConsumer(error, latch));

            // Blocks until a consumer counts down; an interrupt is passed on through rethrow.
            latch.await();
            // The error is checked before the response, so a recorded failure always wins.
            if (error.element != null) {
                throw (Throwable) error.element;
            } else {
                return response.element;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Copies all five captured values into a new instance; value is ignored.
        return (Continuation<Unit>) (Continuation) (new ProductByEndDateQuery(baseType, sortDirection, limit, nextToken, timeNow, completion));
    }

    public ProductByEndDateQuery(String baseType, String sortDirection, int limit, String nextToken, String timeNow, Continuation completion) {
        // The arity 2 matches invoke(p1, p2).
        super(2, completion);
        this.baseType = baseType;
        this.sortDirection = sortDirection;
        this.limit = limit;
        this.nextToken = nextToken;
        this.timeNow = timeNow;
    }

    // Rethrows checked exceptions without declaring them, since invokeSuspend declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
