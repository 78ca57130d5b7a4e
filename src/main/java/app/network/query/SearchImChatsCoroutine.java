/*
 * Fetches one page of group chats through the searchIMChats GraphQL query and blocks the thread
 * until Amplify answers. The filter, sort, limit and nextToken are passed through unchanged.
 * userId only narrows each chat's nested userChat list. invoke calls create and then
 * invokeSuspend. invokeSuspend sends the request with a response ref, an error ref and a shared
 * latch, waits, and then returns the response value or throws the error.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.SearchImChats;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.network.NetworkQuery$searchImChats$2",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend")
public final class SearchImChatsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The filter is sent unchanged as the searchIMChats filter variable.
    public final Map<String, Object> filter;

    // Unlike the post search, the sort order here comes from the caller instead of being fixed in
    // the code.
    public final Map<String, Object> sort;

    public final int limit;

    // This is sent as-is. The query selects nextToken on each page, and that value can be passed
    // back here to request the next page.
    public final String nextToken;

    // The userId is used only inside the filters variable for userChat and does not limit which
    // chats match.
    public final String userId;

    // The filter and sort maps are cast to raw Maps so that they fit the Map<String, Object>
    // fields.
    public SearchImChatsCoroutine(Map<String, ?> filter, Map<String, ?> sort, int limit, String nextToken, String userId, kotlin.coroutines.Continuation<? super SearchImChatsCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.filter = (Map) filter;
        this.sort = (Map) sort;
        this.limit = limit;
        this.nextToken = nextToken;
        this.userId = userId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new SearchImChatsCoroutine(this.filter, this.sort, this.limit, this.nextToken, this.userId, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SearchImChatsCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            kotlin.Pair[] variables = new kotlin.Pair[5];
            variables[0] = new kotlin.Pair("filter", this.filter);
            variables[1] = new kotlin.Pair("sort", this.sort);
            Integer limitValue = new Integer(this.limit);
            variables[2] = new kotlin.Pair("limit", limitValue);
            variables[3] = new kotlin.Pair("nextToken", this.nextToken);
            String userId = this.userId;
            Map userIdCondition = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("eq", userId));
            // For example, userId "u1" gives "filters": {"userId": {"eq": "u1"}}. The query passes
            // $filters to userChat(filter: $filters), so each chat lists only its userChat entries
            // whose userId matches.
            variables[4] = new kotlin.Pair("filters", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("userId", userIdCondition)));
            // The map is built directly with mapOf, without the mutableMapOf and toMap steps used
            // by the other lambdas. The keys and values are the same either way.
            Map variableMap = kotlin.collections.MapsKt.mapOf(variables);
            GsonVariablesSerializer serializer = new GsonVariablesSerializer();
            // sendMessage(limit:1) returns at most one message per chat. For each userChat entry,
            // only the user's id and displayname are requested.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("query SearchImChats($filter: SearchableIMChatFilterInput, $sort: SearchableIMChatSortInput, $limit: Int, $nextToken: String, $from: Int,$filters: ModelIMUserChatFilterInput) {\n  searchIMChats(filter: $filter, sort: $sort, limit: $limit, nextToken: $nextToken, from: $from) {\n    items {\n      id\n      createUserId\n      title\n      image\n      introduction\n      type\n      isPro\n      state\n      userNum\n      createdAt\n      updatedAt\n      userChat(filter: $filters) {\n        nextToken\n        items {\n          id\n           user{\n            id\n            displayname\n          }\n        }\n      }\n      sendMessage(limit:1) {\n        items {\n          message\n          createdAt\n        }\n      }\n    }\n    nextToken\n    total\n  }\n}\n", variableMap, SearchImChats.class, serializer);
            kotlin.jvm.internal.Ref.ObjectRef response = new kotlin.jvm.internal.Ref.ObjectRef();
            kotlin.jvm.internal.Ref.ObjectRef error = new kotlin.jvm.internal.Ref.ObjectRef();
            CountDownLatch latch = new CountDownLatch(1);
            // Both callbacks share the response ref, the error ref and the latch of count 1
            // created just above.
            Amplify.API.query(request, new GetPostsByDateResponseConsumer42(response, latch), new SearchIMChatsErrorConsumer(error, latch));
            latch.await();
            // Once await() returns, a stored error is thrown, and in that case the response ref is
            // not read.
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
