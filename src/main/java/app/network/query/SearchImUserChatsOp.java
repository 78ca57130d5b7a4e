/*
 * Asks for the total number of IMUserChat records matching a given chat id and user id, using the
 * searchIMUserChats GraphQL query through Amplify. create copies the two ids into a new instance,
 * invoke runs it, and invokeSuspend builds the filter, sends the query and blocks on a latch until
 * either callback fires. A recorded error is thrown; otherwise the parsed result element is
 * returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.SearchIMUserChatsResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetIMUser$4", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class SearchImUserChatsOp extends SuspendLambda implements Function2<Object, Object, Object> {
    // Compared with eq under the chatId filter key.
    public final String chatId;
    public final String userId;

    // The first argument is chatId and the second userId.
    public SearchImUserChatsOp(String str, String str2, Continuation<? super SearchImUserChatsOp> continuation) {
        super(2, (Continuation) continuation);
        this.chatId = str;
        this.userId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchImUserChatsOp(this.chatId, this.userId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SearchImUserChatsOp) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // Both conditions sit side by side in one filter map: chatId "c1" and userId "u1" give
            // {filter:{chatId:{eq:"c1"},userId:{eq:"u1"}}}.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("filter", kotlin.collections.MapsKt.mapOf(new Pair("chatId", kotlin.collections.MapsKt.mapOf(new Pair("eq", this.chatId))), new Pair("userId", kotlin.collections.MapsKt.mapOf(new Pair("eq", this.userId)))))));
            // Only nextToken and total are selected, so the result carries no items.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("query SearchImChats($filter:SearchableIMUserChatFilterInput){\n  searchIMUserChats(filter: $filter) {\n    nextToken\n    total\n  }\n}\n", variables, SearchIMUserChatsResult.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // await returns only once one of the two callbacks passed this latch counts it down.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, new SearchFoodResponseConsumer21(result, countDownLatch), new SearchFoodErrorConsumer14(error, countDownLatch));
            countDownLatch.await();
            Object t = error.element;
            // A stored error is thrown before the result is looked at.
            if (t != null) {
                Intrinsics.checkNotNull(t);
                throw (Throwable) t;
            }
            return result.element;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Always throws; the generic cast carries checked exceptions out unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
