/*
 * Searches food record comments through Amplify and returns the parsed page, blocking inside a
 * coroutine body until a callback answers. The query selects each comment with its replies, its
 * user, its food record and two likes lists, and both likes lists are filtered to the given
 * userId, which is spliced into the query text. invoke and create copy the four captured values
 * into a new instance. invokeSuspend builds the query and variables, fires the request with a
 * success consumer and an error consumer that share one latch and two refs, waits, then rethrows
 * the error or returns the result.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.SearchFoodRecordCommentsModel;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$lambdaFoodRecordComment$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class FoodRecordCommentSearch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Inserted into the query text twice, inside the likes filters, and also sent as an entry of
    // the variables map.
    public final String $userId;
    // Caller-supplied filter passed unchanged as $filter; its keys must fit
    // SearchableFoodRecordCommentFilterInput.
    public final Map<String, Object> $filter;
    // Forwarded to searchFoodRecordComments as its from and limit arguments to page through
    // results.
    public final int $from;
    public final int $limit;

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // A fresh instance is made with the same captured values and the given continuation; the
        // scope and invokeSuspend's Unit argument are not read.
        return new FoodRecordCommentSearch($userId, $filter, $from, $limit, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // The query is built by concatenation. Each of the two literal breaks ends inside the
            // quotes of an eq filter, so userId lands as a quoted string and restricts both the
            // replies' likes and the comment's likes to that user. Any edit to the query text must
            // keep those quote pairs balanced.
            String query = new StringBuilder()
                    .append("query SearchFoodRecordComments($filter: SearchableFoodRecordCommentFilterInput, $sort: SearchableFoodRecordCommentSortInput, $limit: Int,$nextToken: String, $from: Int) {\n    searchFoodRecordComments(filter: $filter, sort: $sort, limit: $limit, nextToken: $nextToken, from: $from) {\n        items {\n            id\n                 recordId\n                 content\n                 userId\n                 commentToUserId\n                 state\n                 likeCount\n                 createdAt\n                 updatedAt\n                 replys {\n                   items {\n                     id\n                     recordId\n                     content\n                     replyType\n                     createdAt\n                     fromUser {\n                       id\n                       userSub\n                       email\n                       username\n                       displayname\n                       profilePic\n                       coverPhoto\n                       category\n                       deletedAt\n                       followerCount\n                       followingCount\n                       postCount\n                       createdAt\n                       updatedAt\n                     }\n                     toUser {\n                       displayname\n                       username\n                     }\n                     fromUserId\n                     toUserId\n                     commentId\n                     recordComment {\n                       id\n                       content\n                       commentToUserId\n                       state\n                       createdAt\n                     }\n                     likeCount\n                     likes(filter: {userId: {eq: \"")
                    .append(this.$userId)
                    .append("\"}}) {\n                       items {\n                         id\n                         likeType\n                         recordId\n                         likeToUserId\n                         createdAt\n                       }\n                     }\n                     createdAt\n                     updatedAt\n                   }\n                   nextToken\n                 }\n                   likes(filter: {userId: {eq: \"")
                    .append(this.$userId)
                    .append("\"}}) {\n                   items {\n                     id\n                     likeType\n                     likeToUserId\n                     createdAt\n                     recordId\n                   }\n                   nextToken\n                 }\n                 user {\n                   id\n                   userSub\n                   phone\n                   email\n                   username\n                   displayname\n                   profilePic\n                   coverPhoto\n                   category\n                   deletedAt\n                   followerCount\n                   followingCount\n                   postCount\n                   createdAt\n                   updatedAt\n                 }\n                 foodRecord {\n                   id\n                   baseType\n                   title\n                   content\n                   media\n                   images\n                   foodtypeTime\n                   bookmarkedCount\n                   isSponsored\n                   likeCount\n                   commentCount\n                   score\n                   scoreCount\n                   label\n                   statr\n                   userId\n                   toshopId\n                   updatedAt\n                   createdAt\n                 }\n               }\n               nextToken\n               total\n             }\n           }")
                    .toString();
            // The sort is fixed to newest comments first by createdAt, whatever the caller passes.
            Map sort = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("field", "createdAt"), new kotlin.Pair<>("direction", "desc"));
            kotlin.Pair[] variables = new kotlin.Pair[5];
            variables[0] = new kotlin.Pair<>("filter", this.$filter);
            variables[1] = new kotlin.Pair<>("sort", sort);
            // Boxed into Integer for the map: from 20 with limit 10 sends from: 20 and limit: 10.
            variables[2] = new kotlin.Pair<>("from", new Integer(this.$from));
            variables[3] = new kotlin.Pair<>("limit", new Integer(this.$limit));
            variables[4] = new kotlin.Pair<>("userId", this.$userId);
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            // toMap copies the mutable map into a read-only one before it goes into the request.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(query, kotlin.collections.MapsKt.toMap(variableMap),
                    SearchFoodRecordCommentsModel.class, new GsonVariablesSerializer());
            kotlin.jvm.internal.Ref.ObjectRef resultRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            kotlin.jvm.internal.Ref.ObjectRef errorRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            CountDownLatch latch = new CountDownLatch(1);
            // The request is typed to SearchFoodRecordCommentsModel, the class Amplify uses to
            // parse the data; the consumers' refs are read right after await.
            Amplify.API.query(request, new PostsByDateResultConsumer(resultRef, latch),
                    new PostsByDateErrorConsumer3(errorRef, latch));
            // Block until one of the callbacks has run
            latch.await();
            // The error is checked first, so a stored error is thrown even if a result was also
            // set.
            Object error = errorRef.element;
            if (error != null) {
                throw (Throwable) error;
            }
            // Null if nothing was stored in resultRef.
            return resultRef.element;
        } catch (Throwable thrown) {
            // InterruptedException from await, or the stored error, leaves the method unwrapped
            // and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public FoodRecordCommentSearch(String userId, Map<String, ? extends Object> filter, int from, int limit, kotlin.coroutines.Continuation<? super FoodRecordCommentSearch> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$userId = userId;
        // Unchecked cast that drops the wildcard so the map can be stored and passed on.
        this.$filter = (Map<String, Object>) filter;
        this.$from = from;
        this.$limit = limit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FoodRecordCommentSearch($userId, $filter, $from, $limit, (kotlin.coroutines.Continuation) completion);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable passes through as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
