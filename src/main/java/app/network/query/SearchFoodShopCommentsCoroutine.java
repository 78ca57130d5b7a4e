/*
 * Runs the searchFoodShopComments GraphQL search through Amplify as a suspend lambda, blocking
 * until a callback answers. The query text is built at run time because the escaped user id is
 * written into two likes filters, on each reply and on each comment, so only that user's likes
 * come back. Filter, sort, from and limit travel as variables. Each item returns the comment with
 * its replies and their users, its shop and its author. A shared one-count latch opens on a
 * callback; then a recorded error is thrown, otherwise the stored getData() value is returned.
 */
package app.network.query;

import app.util.CoroutineUtils;
import app.social.model.SearchFoodShopComments;
import app.ui.helpers.UiHelpers;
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
        c = "com.seltanex.app.network.NetworkQuery$searchFoodShopComments$2"
)
public final class SearchFoodShopCommentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String userId;

    public final Map<String, Object> filter;

    public final int from;

    public final int limit;

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SearchFoodShopCommentsCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineUtils.throwOnFailure($result);
            // Escapes the user id so it cannot break out of the GraphQL string literal
            String escapedUserId = this.userId == null ? null : this.userId.replace("\\", "\\\\").replace("\"", "\\\"");
            // The query is joined from the builder (fragment, escapedUserId, fragment), then
            // escapedUserId again and a closing fragment, all handed to
            // UiHelpers.appendTwoStrings, whose result is the query. The first likes filter sits
            // in the reply selection and the second at comment level. Backslashes are doubled
            // before quotes are escaped. For a"b this gives a\"b, so the quote stays inside the
            // literal. Escaping the quote first would give a\"b, and doubling the backslash
            // afterwards would then turn it into a\\"b, which ends the literal early.
            String query = UiHelpers.appendTwoStrings(new StringBuilder()
                    .append("query SearchFoodShopComments($filter: SearchableFoodShopCommentFilterInput, $sort: SearchableFoodShopCommentSortInput, $limit: Int, $nextToken: String, $from: Int) {\n             searchFoodShopComments(filter: $filter, sort: $sort, limit: $limit, nextToken: $nextToken, from: $from) {\n               items {\n                 id\n                 content\n                 state\n                 likeCount\n                 createdAt\n                 updatedAt\n                 replys {\n                   items {\n                     id\n                     toshopId\n                     shopComment {\n                       id\n                       content\n                       state\n                       createdAt\n                     }\n                     commentId\n                     content\n                     fromUserId\n                     replyType\n                     toUserId\n                     state\n                     likeCount\n                     createdAt\n                     updatedAt\n                     fromUser {\n                       id\n                       userSub\n                       email\n                       username\n                       displayname\n                       profilePic\n                       coverPhoto\n                       category\n                       deletedAt\n                       followerCount\n                       followingCount\n                       postCount\n                       createdAt\n                       updatedAt\n                     }\n                       toUser {\n            displayname\n            username\n          }\n         likes(filter: {userId: {eq: \"")
                    .append(escapedUserId)
                    .append("\"}}) {\n                       items {\n                         id\n                         toshopId\n                         likeId\n                         likeType\n                         likeToUserId\n                         createdAt\n                         updatedAt\n                         userId\n                       }\n                     }\n                   }\n                   nextToken\n                 }\n                 foodShop {\n                   id\n                   baseType\n                   shopnamezh\n                   shopnameen\n                   area\n                   miniArea\n                   tel\n                   phone\n                   address\n                   addressen\n                   foodstyleType\n                   foodareaType\n                   foodshopType\n                   foodminiType\n                   payType\n                   shopmainImage\n                   shopdesImage\n                   isSponsored\n                   mark\n                   description\n                   price\n                   openHours\n                   updatedAt\n                   createdAt\n                   score\n                   scoreCount\n                   commentCount\n                   bookmarkedCount\n                   likeCount\n                   statr\n                 }\n         likes(filter: {userId: {eq: \""),
                    escapedUserId,
                    "\"}}) {\n                   items {\n                     id\n                     userId\n                     toshopId\n                     likeId\n                     likeType\n                     likeToUserId\n                     createdAt\n                     updatedAt\n                   }\n                   nextToken\n                 }\n                 user {\n                   id\n                   userSub\n                   phone\n                   email\n                   username\n                   displayname\n                   profilePic\n                   coverPhoto\n                   category\n                   deletedAt\n                   followerCount\n                   followingCount\n                   postCount\n                   createdAt\n                   updatedAt\n                 }\n               }\n               nextToken\n               total\n             }\n           }");
            // Sort is fixed in code as {field: createdAt, direction: desc}, newest first; callers
            // have no way to change it.
            Map sort = MapsKt.mapOf(new Pair<>("field", "createdAt"), new Pair<>("direction", "desc"));
            Pair[] pairs = new Pair[4];
            // The caller's filter map goes through as is, so its keys must follow the
            // SearchableFoodShopCommentFilterInput shape named in the query.
            Pair pair = new Pair<>("filter", this.filter);
            pairs[0] = pair;
            pair = new Pair<>("sort", sort);
            pairs[1] = pair;
            // from and limit are boxed into the $from and $limit variables; $nextToken is declared
            // in the query but never put in the map, so paging goes only by from.
            pair = new Pair<>("from", new Integer(this.from));
            pairs[2] = pair;
            pair = new Pair<>("limit", new Integer(limit));
            pairs[3] = pair;
            Map variables = MapsKt.mutableMapOf(pairs);
            // The response is read into SearchFoodShopComments; toMap turns the mutable map into
            // the read-only variables map the request takes.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest(query, MapsKt.toMap(variables), SearchFoodShopComments.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            // SearchFoodDataConsumer writes response.getData() into result and counts down; the
            // error consumer gets the error ref and the same latch.
            Amplify.API.query(request, new SearchFoodDataConsumer(result, latch), new SearchFoodErrorConsumer4(error, latch));
            // Waits with no timeout; an interrupt throws InterruptedException, which the catch
            // passes on unchanged.
            latch.await();
            // An error is checked first, so data is returned only when none was recorded.
            if (error.element != null) {
                Object exception = error.element;
                Intrinsics.checkNotNull(exception);
                throw (Throwable) exception;
            } else {
                return result.element;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The map arrives with a wildcard type and is cast unchecked to Map<String, Object>; the field
    // keeps the caller's own map, not a copy.
    public SearchFoodShopCommentsCoroutine(String userId, Map<String, ? extends Object> filter, int from, int limit, Continuation<? super SearchFoodShopCommentsCoroutine> completion) {
        super(2, (Continuation) completion);
        this.userId = userId;
        this.filter = (Map<String, Object>) filter;
        this.from = from;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Copies userId, filter, from and limit into a new instance tied to the given
        // continuation; the filter map reference is shared with this one.
        return (Continuation<Unit>) (Continuation) new SearchFoodShopCommentsCoroutine(this.userId, this.filter, this.from, this.limit, (Continuation) completion);
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked, so the caught Throwable leaves unchanged.
        throw (T) thrown;
    }
}
