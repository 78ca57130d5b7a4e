/*
 * Fetches a user's unread received chat messages through the searchIMReceiveMessages GraphQL query
 * and parses them as SearchIMReceiveMessagesModel. The user id is the only captured state; invoke
 * runs a fresh copy directly and create builds one for the coroutine machinery. invokeSuspend
 * builds a filter and starts Amplify.API.query with two callbacks that share a single latch. It
 * blocks the calling thread until one of them counts down, then throws the stored error or returns
 * the stored result.
 */
package app.network.query;

import app.social.model.SearchIMReceiveMessagesModel;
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
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$IMReceiveMessages$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class IMReceiveMessagesQuery extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String userId;

    @Override
    public Object invoke(Object scope, Object continuation)
    {
       // No try block is needed here because invokeSuspend rethrows its own failures unchecked;
       // this call blocks until the latch opens.
       return new IMReceiveMessagesQuery(userId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        try {
            // Throws the exception held by a failed Result; the Unit.INSTANCE passed by invoke is
            // never a failure.
            kotlin.ResultKt.throwOnFailure($result);

                // Both conditions sit in one filter object: userId must equal the captured id and
                // isRead must equal false, so messages already marked read are not requested.
                Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{
                        new Pair<>("filter", kotlin.collections.MapsKt.mapOf(
                                new Pair<>("userId", kotlin.collections.MapsKt.mapOf(new Pair<>("eq", userId))),
                                new Pair<>(
                                        "isRead",
                                        kotlin.collections.MapsKt.mapOf(new Pair<>("eq", Boolean.FALSE))
                                )
                        ))
                });

            // Each item returns its id and its sendMessage, with chatId, id, message, userId,
            // createdAt and a nested sender user carrying id, profilePic and displayname.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "query list($filter: SearchableIMReceiveMessageFilterInput) {\n" +
                            "  searchIMReceiveMessages(filter: $filter) {\n" +
                            "    items {\n" +
                            "      id\n" +
                            "      sendMessage {\n" +
                            "        chatId\n" +
                            "        id\n" +
                            "        message\n" +
                            "        userId\n" +
                            "        createdAt\n" +
                            "        user {\n" +
                            "          id\n" +
                            "          profilePic\n" +
                            "          displayname\n" +
                            "        }\n" +
                            "      }\n" +
                            "    }\n" +
                            "  }\n" +
                            "}",
                    kotlin.collections.MapsKt.toMap(variables),
                    SearchIMReceiveMessagesModel.class,
                    new GsonVariablesSerializer());

            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            // The latch starts at one, so a single countDown from either callback ends the wait.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new GetPostsByDateResponseConsumer2(resultRef, latch), new GetPostsByDateErrorConsumer3(errorRef, latch));
            // Block until either the response or the error callback has fired.
            latch.await();
            // A stored error is thrown before the result is looked at, so a failure never comes
            // back as a normal return value.
            if (errorRef.element != null) {
                throw (Throwable) errorRef.element;
            }

            // The value the response callback placed in resultRef, or null if none was placed.
            return resultRef.element;
        } catch (Throwable thrown) {
            // InterruptedException from await and the stored API error both leave unwrapped
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    public IMReceiveMessagesQuery(String userId, Continuation<? super IMReceiveMessagesQuery> continuation)
    {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, (Continuation) continuation);
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation<Unit>) (Continuation) new IMReceiveMessagesQuery(userId, (Continuation) completion);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased, so this simply throws the given throwable without a
        // checked-exception declaration.
        throw (T) exception;
    }
}
