/*
 * Lists the chats a user belongs to through a GraphQL search query and returns them typed as
 * SearchIMUserChatsModelResult, packaged as a Kotlin suspend lambda. The constructor captures the
 * user id, and create and invoke each build a fresh instance tied to a new continuation.
 * invokeSuspend builds a userId equality filter with a fixed window of results, then starts the
 * request with response and error callbacks that share one latch. It then blocks the calling
 * thread until the latch opens, throws any recorded error, and otherwise returns the captured
 * data.
 */
package app.network.query;

import app.social.model.SearchIMUserChatsModelResult;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$QuerysearchIMUserChats$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class SearchIMUserChatsQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super SearchIMUserChatsModelResult>, Object> {

    // The only input; it becomes the value of the eq condition in the search filter.
    public final String userId;

    public SearchIMUserChatsQuery(String userId, Continuation<? super SearchIMUserChatsQuery> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchIMUserChatsQuery(userId, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super SearchIMUserChatsModelResult> continuation) {
        return new SearchIMUserChatsQuery(userId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the failure if the coroutine was resumed with a failed Result.
            kotlin.ResultKt.throwOnFailure(result);
            Pair[] variables = new Pair[3];
            String userId = this.userId;
            Map equalsFilter = kotlin.collections.MapsKt.mapOf(new Pair<>("eq", userId));
            // The filter nests as {userId={eq=id}}; for example, id "u1" sends filter
            // {userId={eq=u1}}, matching SearchableIMUserChatFilterInput's field-then-operator
            // shape.
            Map userIdFilter = kotlin.collections.MapsKt.mapOf(new Pair<>("userId", equalsFilter));
            variables[0] = new Pair<>("filter", userIdFilter);
            Integer from = 0;
            variables[1] = new Pair<>("from", from);
            // from 0 with limit 100 requests only the first 100 matches. The document selects no
            // paging token or total, so chats past the hundredth are not reached by this call.
            Integer limit = 100;
            variables[2] = new Pair<>("limit", limit);
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            GsonVariablesSerializer gsonVariablesSerializer = new GsonVariablesSerializer();
            // Each item brings its chat's type, image, title, id, user count and member user
            // details. The response is parsed into SearchIMUserChatsModelResult.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("query Chats($filter: SearchableIMUserChatFilterInput, $from: Int, $limit: Int) {\n  searchIMUserChats(filter: $filter, from: $from, limit: $limit) {\n    items {\n      id\n      chat {\n        type\n        image\n        title\n        id\n        userNum\n        user {\n          displayname\n          id\n          profilePic\n        }\n      }\n    }\n  }\n}\n", kotlin.collections.MapsKt.toMap(variableMap), SearchIMUserChatsModelResult.class, gsonVariablesSerializer);
            Ref.ObjectRef dataRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The callbacks receive the shared data and error slots and the latch that the wait
            // below depends on.
            Amplify.API.query(simpleGraphQLRequest, new GetPostsByDateResponseConsumer7(dataRef, countDownLatch), new GetPostsByDateErrorConsumer7(errorRef, countDownLatch));
            // Blocks this thread until the latch reaches zero; an interruption propagates through
            // the catch.
            countDownLatch.await();
            Object error = errorRef.element;
            // A recorded error takes precedence, so data is returned only when errorRef stayed
            // null.
            if (error == null) {
                return dataRef.element;
            }
            throw (Throwable) error;
        } catch (Throwable thrown) {
            // sneakyThrow does not return; the throw keyword only ends the catch block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
