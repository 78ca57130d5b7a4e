/*
 * Looks up one IM chat by id with a GraphQL searchIMChats query, from a Kotlin suspend lambda that
 * blocks until Amplify answers. The chat id and a caller-supplied filter for the chat's user list
 * are carried through invoke and create. invokeSuspend turns them into two variables, sends the
 * query with callbacks sharing two holders and a count-1 latch, waits, then throws a stored error
 * or returns the stored data.
 */
package app.network.query;

import app.social.model.GetGroupIMChatResult;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetGroupIMChat$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GroupImChatQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $imChatId;
    public final Map<String, Object> $userFilters;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs the body immediately on a new instance bound to the given continuation. Both
        // captured values are passed through unchanged.
        return new GroupImChatQuery(this.$imChatId, this.$userFilters, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GroupImChatQuery(this.$imChatId, this.$userFilters, (Continuation) continuation);
    }

    // The map is stored as the same object under a wider type. No copy is made, so later changes
    // by the caller are seen when the query runs.
    public GroupImChatQuery(String str, Map<String, ? extends Object> map, Continuation<? super GroupImChatQuery> continuation) {
        super(2, (Continuation) continuation);
        this.$imChatId = str;
        this.$userFilters = (Map<String, Object>) map;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed incoming result is thrown here, before the query is built.
            kotlin.ResultKt.throwOnFailure(obj);
            Pair<String, Object>[] pairArr = new Pair[2];
            // The chat is matched by exact id. With imChatId "c7", the filter variable becomes
            // {id={eq=c7}}.
            Map minOf = kotlin.collections.MapsKt.mapOf(new Pair("eq", this.$imChatId));
            pairArr[0] = new Pair("filter", kotlin.collections.MapsKt.mapOf(new Pair("id", minOf)));
            // userFilters is sent untouched as $filters, which applies only to the nested userChat
            // list. Both variable types lack "!", so either may be null in the query's terms.
            pairArr[1] = new Pair("filters", this.$userFilters);
            Map<String, Object> pairs = kotlin.collections.MapsKt.mutableMapOf(pairArr);
            // For each matched chat, the query selects its introduction, userNum, image and title.
            // It also selects at most 3 userChat entries that pass $filters, each with the user's
            // profilePic, displayname and id.
            String str = "query GetImChat($filter: SearchableIMChatFilterInput,$filters: ModelIMUserChatFilterInput) {\n" +
                    "  searchIMChats(filter: $filter) {\n" +
                    "    items {\n" +
                    "      introduction\n" +
                    "      userNum\n" +
                    "      image\n" +
                    "      title\n" +
                    "      userChat(limit: 3, filter: $filters) {\n" +
                    "      items {\n" +
                    "        id\n" +
                    "        user{\n" +
                    "            profilePic\n" +
                    "            displayname\n" +
                    "            id\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n";
            // The result data is parsed into GetGroupIMChatResult.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    str,
                    kotlin.collections.MapsKt.toMap(pairs), // <-- variables as a json object
                    GetGroupIMChatResult.class,
                    new GsonVariablesSerializer());
            // Holder for success data, holder for an error, and a latch of count 1 that the first
            // callback to count down will release.
            final Ref.ObjectRef<Object> objectRef = new Ref.ObjectRef<>();
            final Ref.ObjectRef<Object> objectRef2 = new Ref.ObjectRef<>();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(request,
                    new GetPostsByDateResponseConsumer42(objectRef, countDownLatch),
                    new SearchIMChatsErrorConsumer(objectRef2, countDownLatch));
            // Blocks this thread until a callback counts the latch down.
            countDownLatch.await();
            Object obj2 = objectRef2.element;
            // An error from the error callback is thrown in preference to returning data.
            if (obj2 != null) {
                Intrinsics.checkNotNull(obj2);
                throw ((Throwable) obj2);
            }
            return objectRef.element;
        } catch (Throwable throwable) {
            // Checked exceptions, including an InterruptedException from await, escape through
            // rethrow without being declared.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the exact original throwable be thrown.
        throw (T) thrown;
    }
}
