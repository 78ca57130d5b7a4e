/*
 * Coroutine body that fetches, through an Amplify GraphQL search, the comments whose replyToID
 * equals a given comment id, with their nested replies and one user's likes, and blocks until the
 * answer arrives. invokeSuspend builds the query text with the user id spliced in and builds the
 * variables from the other fields. It sends the request with a success and an error callback that
 * share two holders and a one-count latch, then returns the stored data or throws the stored
 * error. create copies all five captured values into a fresh instance for each run.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.SearchPostCommentsResult;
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

/* compiled from: NetworkQuery.kt */
@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$getCommentsByPostId$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetCommentsByPostIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Matched against replyToID in the filter variable, so the results are comments that answer
    // this id.
    public final String commentId;
    // Sent as the limit variable after boxing into an Integer.
    public final int limit;
    // Sent as the nextToken variable exactly as given, null included.
    public final String nextToken;
    public final String sortDirection;
    // Used twice: written into the query text for both likes filters, and sent as userID.eq in the
    // variables.
    public final String userId;

    public GetCommentsByPostIdCoroutine(String str, String str2, String str3, int i, String str4, Continuation continuation) {
        super(2, continuation);
        this.userId = str;
        this.commentId = str2;
        this.sortDirection = str3;
        this.limit = i;
        this.nextToken = str4;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Keeps the constructor order userId, commentId, sortDirection, limit, nextToken; swapping
        // two of the strings would still compile but would send the wrong values.
        return new GetCommentsByPostIdCoroutine(this.userId, this.commentId, this.sortDirection, this.limit, this.nextToken, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((GetCommentsByPostIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure instead of a value.
            kotlin.ResultKt.throwOnFailure(obj);
            // The user id goes into the text as a string literal in two likes(userID: ...)
            // arguments, so each comment and each reply lists only that user's like ids. For
            // example, userId "u1" yields likes(userID: {eq: "u1"}). The text is rebuilt on every
            // run.
            String s = new StringBuilder().append("query list($filter: SearchablePostCommentFilterInput) {\n  searchPostComments(filter: $filter) {\n    items {\n      content\n      createdAt\n      id\n      likeCount\n      replyToID\n      updatedAt\n      userID\n      user {\n        createdAt\n        displayname\n        email\n        followerCount\n        followingCount\n        id\n        profilePic\n        updatedAt\n        userSub\n        username\n      }\n      replyByCommentId {\n        items {\n          commentId\n          content\n          id\n          fromUserId\n          replyType\n          postId\n          state\n          toUserId\n          likeCount\n          createdAt\n          likes(userID: {eq: \"").append(this.userId).append("\"}) {\n            items {\n              id\n            }\n          }\n          fromUser {\n            id\n            profilePic\n            displayname\n          }\n                       toUser {\n            displayname\n            username\n          }\n        }\n      }\n      likes(userID: {eq: \"").append(this.userId).append("\"}) {\n        nextToken\n        items {\n          id\n        }\n      }\n    }\n  }\n}\n").toString();
            // Builds filter.replyToID.eq = commentId, plus sortDirection, limit, nextToken and
            // userID.eq = userId. For example, commentId "c9" with limit 20 gives {"filter":
            // {"replyToID": {"eq": "c9"}}, "limit": 20, ...}.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("filter", kotlin.collections.MapsKt.mapOf(new Pair("replyToID", kotlin.collections.MapsKt.mapOf(new Pair("eq", this.commentId))))), new Pair("sortDirection", this.sortDirection), new Pair("limit", new Integer(this.limit)), new Pair("nextToken", this.nextToken), new Pair("userID", kotlin.collections.MapsKt.mapOf(new Pair("eq", this.userId)))));
            GsonVariablesSerializer gsonVariablesSerializer = new GsonVariablesSerializer();
            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            // A count of one: the first callback to fire releases the waiter.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // Each callback gets its own holder plus the shared latch; the response is read as
            // SearchPostCommentsResult.
            Amplify.API.query(new SimpleGraphQLRequest(s, variables, SearchPostCommentsResult.class, gsonVariablesSerializer), new GetCommentsByPostIdResponseConsumer(resultRef, countDownLatch), new GetCommentsByPostIdErrorConsumer(errorRef, countDownLatch));
            // Waits with no timeout. The latch also makes the callback's write to its holder
            // visible to this thread.
            countDownLatch.await();
            Object error = errorRef.element;
            // Success is judged only by the error holder being empty; the result holder is then
            // returned as it is.
            if (error == null) {
                return resultRef.element;
            }
            Intrinsics.checkNotNull(error);
            throw ((Throwable) error);
        } catch (Throwable throwable) {
            // Lets InterruptedException and the stored error escape unchanged, without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
