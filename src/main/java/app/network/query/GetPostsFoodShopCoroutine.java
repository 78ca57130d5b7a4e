/*
 * Fetches one page of posts through the searchPosts GraphQL query, sorted newest first, and blocks
 * the thread until Amplify answers. The captured filter, limit and nextToken go straight into the
 * request variables. userId is used only to narrow each post's nested likes list. invoke calls
 * create and then invokeSuspend. invokeSuspend sends the request with a response ref, an error ref
 * and a shared latch, waits, and then returns the response value or throws the error.
 */
package app.network.query;

import android.util.Log;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.SearchPostsResult;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.network.NetworkQuery$getPostsFoodShop$2",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend")
public final class GetPostsFoodShopCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // This is logged, and it also fills the userID key condition applied to each post's likes
    // list. It does not filter which posts are returned.
    public final String userId;

    // The filter is sent unchanged as the searchPosts filter variable.
    public final Map<String, Object> filter;

    // The limit is boxed into an Integer before it is sent as the page size.
    public final int limit;

    // This is sent as-is. The query returns a nextToken with every page, and that value can be
    // passed back here to request the next page.
    public final String nextToken;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GetPostsFoodShopCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // The filter is cast to a raw Map so that it fits the Map<String, Object> field.
    public GetPostsFoodShopCoroutine(String userId, Map<String, ?> filter, int limit, String nextToken, kotlin.coroutines.Continuation<? super GetPostsFoodShopCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.userId = userId;
        this.filter = (Map) filter;
        this.limit = limit;
        this.nextToken = nextToken;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new GetPostsFoodShopCoroutine(this.userId, this.filter, this.limit, this.nextToken, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            // The userId is logged at error level under the tag NetworkQuery on every call, before
            // the request is built.
            Log.e("NetworkQuery", kotlin.jvm.internal.Intrinsics.stringPlus("userId=", this.userId));
            kotlin.Pair[] variables = new kotlin.Pair[5];
            // This sorts by createdAt in descending order, so the newest posts come first.
            Map sort = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("field", "createdAt"), new kotlin.Pair("direction", "desc"));
            variables[0] = new kotlin.Pair("sort", sort);
            variables[1] = new kotlin.Pair("filter", this.filter);
            Integer limitValue = new Integer(this.limit);
            variables[2] = new kotlin.Pair("limit", limitValue);
            // For example, limit 20 and a null nextToken give "limit": 20 and "nextToken": null.
            variables[3] = new kotlin.Pair("nextToken", this.nextToken);
            String userId = this.userId;
            Map userIdCondition = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("eq", userId));
            // For example, userId "u1" gives "userID": {"eq": "u1"}. The query passes $userID to
            // likes(userID:$userID), so each post lists only likes whose key matches that
            // condition.
            variables[4] = new kotlin.Pair("userID", userIdCondition);
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            // The selection asks for post fields, the filtered likes, all comments, the author's
            // user record, and the page's nextToken and total.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("query SearchPost($filter: SearchablePostFilterInput, $sort: SearchablePostSortInput, $nextToken: String, $limit: Int, $from: Int,$userID: ModelIDKeyConditionInput) {\n  searchPosts(filter: $filter, sort: $sort, limit: $limit, nextToken: $nextToken, from: $from) {\n    items {\n      baseType\n      commentCount\n      content\n      createdAt\n      id\n      likeCount\n      media\n      shareId\n      shareType\n      updatedAt\n      userID\n      likes(userID:$userID) {\n        items {\n          createdAt\n          id\n          likeToUserId\n          likeType\n          messageID\n          postID\n          updatedAt\n          userID\n        }\n      }\n      comments {\n        items {\n          id\n          userID\n          content\n          createdAt\n          replyToID\n          commentToUserId\n          updatedAt\n        }\n      }\n      user {\n        id\n        userSub\n        phone\n        email\n        username\n        displayname\n        profilePic\n        coverPhoto\n        category\n        deletedAt\n        followerCount\n        followingCount\n        createdAt\n        updatedAt\n      }\n    }\n    nextToken\n    total\n  }\n}\n", kotlin.collections.MapsKt.toMap(variableMap), SearchPostsResult.class, new GsonVariablesSerializer());
            kotlin.jvm.internal.Ref.ObjectRef response = new kotlin.jvm.internal.Ref.ObjectRef();
            kotlin.jvm.internal.Ref.ObjectRef error = new kotlin.jvm.internal.Ref.ObjectRef();
            CountDownLatch latch = new CountDownLatch(1);
            // Both callbacks share the response ref, the error ref and the latch of count 1
            // created just above.
            Amplify.API.query(request, new PostsByDateResultConsumer2(response, latch), new PostsByDateErrorConsumer5(error, latch));
            latch.await();
            // After await() returns, a stored error takes priority over any response.
            if (error.element != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            } else {
                return response.element;
            }
        } catch (Throwable thrown) {
            // The exception is rethrown unchanged, including an InterruptedException from await().
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
