package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.SearchImChats;

/**
 * Searches IM chats with caller-supplied filter, sort and paging. It blocks the running thread
 * until Amplify calls one of the consumers.
 */
@n.o.j.a.e_2(c = "com.example.app.network.NetworkQuery$searchImChats$2",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend")
public final class SearchImChatsCoroutine extends n.o.j.a.h
        implements n.q.b.p_2 {
    public final Map<String, Object> filter;

    public final Map<String, Object> sort;

    public final int limit;

    public final String nextToken;

    public final String userId;

    public SearchImChatsCoroutine(Map<String, ?> filter, Map<String, ?> sort, int limit, String nextToken, String userId, n.o.d<? super SearchImChatsCoroutine> completion) {
        super(2, (n.o.d) completion);
        this.filter = (Map) filter;
        this.sort = (Map) sort;
        this.limit = limit;
        this.nextToken = nextToken;
        this.userId = userId;
    }

    @Override
    public final n.o.d<n.l_2> b(Object value, n.o.d<?> completion) {
        return (n.o.d<n.l_2>) (n.o.d) (new SearchImChatsCoroutine(this.filter, this.sort, this.limit, this.nextToken, this.userId, (n.o.d) completion));
    }

    @Override
    public Object k(Object scope, Object continuation) {
        return ((SearchImChatsCoroutine) this.b(scope, (n.o.d) continuation)).o(n.l_2.a);
    }

    @Override
    public final Object o(Object result) {
        try {
            n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
            e.p.a.h.E0(result);
            n.g[] variables = new n.g[5];
            variables[0] = new n.g("filter", this.filter);
            variables[1] = new n.g("sort", this.sort);
            // Boxed so it is sent as the GraphQL Int $limit.
            Integer limitValue = new Integer(this.limit);
            variables[2] = new n.g("limit", limitValue);
            variables[3] = new n.g("nextToken", this.nextToken);
            String userId = this.userId;
            Map userIdCondition = e.p.a.h.e0(new n.g("eq", userId));
            // Sent as $filters: {userId: {eq: userId}}. It filters only each chat's nested
            // userChat list, not which chats the search returns.
            variables[4] = new n.g("filters", e.p.a.h.e0(new n.g("userId", userIdCondition)));
            // Unlike the sibling requests, this map is passed to the request directly, without the
            // n.m.e_2.G step.
            Map variableMap = n.m.e_2.u(variables);
            GsonVariablesSerializer serializer = new GsonVariablesSerializer();
            // sendMessage(limit:1) returns at most one message per chat.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("query SearchImChats($filter: SearchableIMChatFilterInput, $sort: SearchableIMChatSortInput, $limit: Int, $nextToken: String, $from: Int,$filters: ModelIMUserChatFilterInput) {\n  searchIMChats(filter: $filter, sort: $sort, limit: $limit, nextToken: $nextToken, from: $from) {\n    items {\n      id\n      createUserId\n      title\n      image\n      introduction\n      type\n      isPro\n      state\n      userNum\n      createdAt\n      updatedAt\n      userChat(filter: $filters) {\n        nextToken\n        items {\n          id\n           user{\n            id\n            displayname\n          }\n        }\n      }\n      sendMessage(limit:1) {\n        items {\n          message\n          createdAt\n        }\n      }\n    }\n    nextToken\n    total\n  }\n}\n", variableMap, SearchImChats.class, serializer);
            n.q.c.v response = new n.q.c.v();
            n.q.c.v error = new n.q.c.v();
            // Count 1: one countDown from either consumer releases await().
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new SearchImChatsResponseConsumer(response, latch), new SearchImChatsErrorConsumer(error, latch));
            latch.await();
            // A stored error wins over any response and is rethrown unchanged.
            if (error.g != null) {
                n.q.c.j_2.c(error.g);
                throw (Throwable) error.g;
            } else {
                return response.g;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as InterruptedException from await() escape undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
