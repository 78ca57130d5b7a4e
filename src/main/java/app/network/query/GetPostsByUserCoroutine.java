/*
 * Fetches one page of a user's posts with the postsByUserID GraphQL query through Amplify, as a
 * suspend lambda that blocks until a callback answers. Each item returns the post with its author,
 * content, media, counts, share fields and the ids of its comments and likes. The page also
 * carries a nextToken. A one-count latch is shared with the data and error consumers. After the
 * latch opens, a recorded error is thrown; otherwise the stored getData() value, typed as
 * PostsByUser, is returned.
 */
package app.network.query;

import app.util.CoroutineUtils;
import app.social.model.PostsByUser;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.seltanex.app.network.NetworkQuery$getPostsByUser$2"
)
public final class GetPostsByUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String sortDirection;

    public final int limit;

    public final String nextToken;

    public final String userId;

    @Override
    public Object invoke(Object value, Object completion) {
        return ((GetPostsByUserCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineUtils.throwOnFailure($result);
            // Only four variables are sent; the query declares createdAt and filter too, but they
            // are left out of the map, so neither narrows the result.
            Pair[] pairs = new Pair[4];
            Pair pair = new Pair<>("sortDirection", sortDirection);
            pairs[0] = pair;
            pair = new Pair<>("limit", new Integer(limit));
            pairs[1] = pair;
            // The nextToken from an earlier page's result is passed back here to ask for the page
            // after it.
            pair = new Pair<>("nextToken", nextToken);
            pairs[2] = pair;
            // The key is userID with a capital ID to match $userID in the query text, unlike the
            // field name userId.
            pair = new Pair<>("userID", userId);
            pairs[3] = pair;
            Map variables = MapsKt.mutableMapOf(pairs);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("query PostsByUserId(\n    $userID: ID\n    $createdAt: ModelStringKeyConditionInput\n    $sortDirection: ModelSortDirection\n    $filter: ModelPostFilterInput\n    $limit: Int\n    $nextToken: String\n  ) {\n    postsByUserID(\n      userID: $userID\n      createdAt: $createdAt\n      sortDirection: $sortDirection\n      filter: $filter\n      limit: $limit\n      nextToken: $nextToken\n    ) {\n      items {\n        id\n        userID\n        user {\n          id\n          userSub\n          phone\n          email\n          username\n          displayname\n          profilePic\n        }\n        content\n        baseType\n        createdAt\n        media\n        commentCount\n        likeCount\n        shareId\n        shareType\n        comments {\n          items {\n            id\n          }\n        }\n        likes {\n          items {\n            id\n            user {\n              id\n            }\n          }\n        }\n      }\n      nextToken\n    }\n  }", MapsKt.toMap(variables), PostsByUser.class, new GsonVariablesSerializer());
            ObjectRef response = new ObjectRef();
            ObjectRef error = new ObjectRef();

            final CountDownLatch latch = new CountDownLatch(1);
            // PostsByDateDataConsumer sets response to response.getData() and then counts down;
            // the error consumer gets the error ref and the same latch.
            Amplify.API.query(request, new PostsByDateDataConsumer(response, latch), new PostsByDateErrorConsumer4(error, latch));
            // Blocks with no timeout; an interrupt throws InterruptedException, which the catch
            // passes on unchanged.
            latch.await();
            // An error wins; the response ref is read only when none was recorded.
            if (error.element != null) {
                Object exception = error.element;
                Intrinsics.checkNotNull(exception);
                throw (Throwable) exception;
            }

            return response.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public GetPostsByUserCoroutine(String sortDirection, int limit, String nextToken, String userId, Continuation<? super GetPostsByUserCoroutine> completion) {
        super(2, (Continuation) completion);
        this.sortDirection = sortDirection;
        this.limit = limit;
        this.nextToken = nextToken;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Copies the four captured arguments into a new instance tied to the given continuation.
        return (Continuation<Unit>) (Continuation) new GetPostsByUserCoroutine(this.sortDirection, this.limit, this.nextToken, this.userId, (Continuation) completion);
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked, so the caught Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
