/*
 * Runs a blocking GraphQL search over food records for one user, newest first, through Amplify.
 * invoke makes a copy through create, and invokeSuspend builds the query from the captured filter,
 * limit, userId and from, plus a fixed sort. It registers a response consumer and an error
 * consumer on one latch and waits. It then throws the recorded error or returns the recorded
 * response, whose shape is mapped to SearchFoodRecords.
 */
package app.network.query;

import app.social.model.SearchFoodRecords;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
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
        c = "com.seltanex.app.network.NetworkQuery$searchRecordFood$2"
)

public final class SearchRecordFoodQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    // The caller's map is stored by reference, not copied, so changes made to it before
    // invokeSuspend runs are sent with the request.
    public final Map<String, Object> filter;
    public final int limit;
    // Declared as String! in the query, so it is a required variable.
    public final String userId;
    public final int from;

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        return ((SearchRecordFoodQuery) this.create(p1, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        try {
            // Each item brings the record's counters, isLike and its author's profile, and total
            // is selected beside items.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("query LambdaFoodRecord(\n" +
                    "  $filter: FoodRecordFilterInput\n" +
                    "  $sort: SortInput\n" +
                    "  $limit: Int\n" +
                    "  $from: Int\n" +
                    "  $userId: String!\n" +
                    ") {\n" +
                    "  lambdaFoodRecord(\n" +
                    "    filter: $filter\n" +
                    "    sort: $sort\n" +
                    "    limit: $limit\n" +
                    "    from: $from\n" +
                    "    userId: $userId\n" +
                    "  ) {\n" +
                    "    items {\n" +
                    "      id\n" +
                    "      baseType\n" +
                    "      title\n" +
                    "      content\n" +
                    "      media\n" +
                    "      images\n" +
                    "      foodtypeTime\n" +
                    "      bookmarkedCount\n" +
                    "      isSponsored\n" +
                    "      likeCount\n" +
                    "      commentCount\n" +
                    "      score\n" +
                    "      scoreCount\n" +
                    "      label\n" +
                    "      statr\n" +
                    "      userId\n" +
                    "      toshopId\n" +
                    "      updatedAt\n" +
                    "      createdAt\n" +
                    "      isLike\n" +
                    "      user {\n" +
                    "        id\n" +
                    "        userSub\n" +
                    "        phone\n" +
                    "        email\n" +
                    "        username\n" +
                    "        displayname\n" +
                    "        profilePic\n" +
                    "        coverPhoto\n" +
                    "        category\n" +
                    "        deletedAt\n" +
                    "        followerCount\n" +
                    "        followingCount\n" +
                    "        createdAt\n" +
                    "        updatedAt\n" +
                    "      }\n" +
                    "    }\n" +
                    "    total\n" +
                    "  }\n" +
                    "}",
                    MapsKt.toMap(MapsKt.mutableMapOf(new Pair[]{new Pair("sort", MapsKt.mapOf(new Pair("field", "createdAt"), new Pair("direction", "desc"))), new Pair("filter", filter), new Pair("limit", limit), new Pair("userId", userId), new Pair("from", from)}))
                    , SearchFoodRecords.class, new GsonVariablesSerializer());

            final Ref.ObjectRef response = new Ref.ObjectRef();
            final Ref.ObjectRef error = new Ref.ObjectRef();
            // A count of 1 lets whichever consumer runs first release the wait.
            final CountDownLatch latch = new CountDownLatch(1);

            Amplify.API.query(request, new LambdaFoodRecordResponseConsumer(response, latch), new LambdaFoodRecordErrorConsumer(error, latch));

            // Blocks the current thread until a consumer counts down; an interrupt is passed on
            // through rethrow.
            latch.await();


            // A recorded error is thrown in preference to any stored response.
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
        // Reuses the same filter map instance in the copy; value is ignored.
        return (Continuation<Unit>) (Continuation) (new SearchRecordFoodQuery(filter, limit, userId, from, completion));
    }

    public SearchRecordFoodQuery(Map<String, ? extends Object> filter, int limit, String userId, int from, Continuation completion) {
        super(2, completion);
        // Unchecked cast that widens the wildcard type so the map can be placed into the
        // variables; no entries are converted.
        this.filter = (Map<String, Object>) filter;
        this.limit = limit;
        this.userId = userId;
        this.from = from;
    }

    // Rethrows checked exceptions without declaring them, since invokeSuspend declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
