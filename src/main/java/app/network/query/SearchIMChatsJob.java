/*
 * Runs a searchIMChats GraphQL query through Amplify's API as a coroutine body that blocks until
 * the answer arrives. The page offset and a caller-supplied filter for chat members go into a
 * fixed set of variables. The request is sent with a response consumer and an error consumer that
 * both get one latch. After await, the stored error is thrown or the stored result is returned.
 * invoke makes a new job bound to the given continuation and runs it at once, while create makes
 * one without running it.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$getsearchIMChats$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class SearchIMChatsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    // Sent as $filters, which narrows the userChat list inside each chat and not the chat search
    // itself.
    public final Map<String, Object> filters;
    // Sent as $from, the search offset; each page holds at most 10 chats.
    public final int from;

    public SearchIMChatsJob(int from, Map<String, ? extends Object> filters, Continuation<? super SearchIMChatsJob> continuation) {
        super(2, (Continuation) continuation);
        this.from = from;
        this.filters = (Map<String, Object>) filters;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // Starts from Unit, which is not a failure, so the body runs straight away on the calling
        // thread.
        return new SearchIMChatsJob(from, filters, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        try {
            kotlin.ResultKt.throwOnFailure($result);
            // Example: from 20 with filters F gives {filter: {isPro: {eq: true}, type: {eq: 0}},
            // from: 20, limit: 10, filters: F}; the search filter and the limit are fixed, and
            // only from and filters change.
            Map<String, Object> mapOf = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("filter", kotlin.collections.MapsKt.mapOf(new Pair<>("isPro", kotlin.collections.MapsKt.mapOf(new Pair<>("eq", Boolean.TRUE))), new Pair<>("type", kotlin.collections.MapsKt.mapOf(new Pair<>("eq", new Integer(0)))))), new Pair<>("from", new Integer(this.from)), new Pair<>("limit", new Integer(10)), new Pair<>("filters", this.filters));
            // Each chat brings back up to 3 userChat entries filtered by $filters and up to 1
            // sendMessage item, and total and nextToken come back with the items.
            String str = "query list ($filter: SearchableIMChatFilterInput,$from: Int,$limit: Int,$sort: SearchableIMChatSortInput,$filters: ModelIMUserChatFilterInput){\n  searchIMChats(filter:$filter,from:$from,limit:$limit,sort:$sort) {\n    items {\n      id\n      userNum\n      type\n      title\n      image\n      state\n      user{\n        id\n        userSub\n        phone\n        email\n        username\n        displayname\n        profilePic\n        createdAt\n      }\n      userChat(limit:3,filter:$filters){\n        items{\n          id\n          user{\n            userSub\n            id\n            email\n            displayname\n            profilePic\n            createdAt\n          }\n          joinTimes\n          createdAt\n        }\n      }\n      sendMessage(limit:1) {\n        items {\n          message\n          createdAt\n        }\n      }\n      createdAt\n      createUserId\n      introduction\n      isPro\n    }\n    total\n    nextToken\n  }\n}\n";
            // The response data is parsed into SearchIMChatsResult, and that object is what the
            // job returns.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest(str, kotlin.collections.MapsKt.toMap(mapOf), app.social.model.SearchIMChatsResult.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // With a count of one, the first countDown on this latch ends the wait below.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new PostsByDateDataConsumer(result, latch), new PostsByDateErrorStoringConsumer(error, latch));
            // Holds this thread with no timeout; an interrupt throws InterruptedException, which
            // the catch passes on unchanged.
            latch.await();
            // A stored error takes priority and is thrown, so the caller never gets a result
            // alongside an error.
            if (error.element != null) {
                Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            }
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The obj argument is ignored, and the new job copies from and filters.
        return (Continuation) new SearchIMChatsJob(this.from, this.filters, (Continuation) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so checked throwables pass without a throws clause, and
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
