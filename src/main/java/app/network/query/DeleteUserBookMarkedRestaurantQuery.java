/*
 * Runs a GraphQL mutation that deletes one bookmark for a user, as a Kotlin coroutine body that
 * blocks its thread until the API answers. The two ids are captured at construction. invoke and
 * create copy them into a fresh instance bound to the given continuation. invokeSuspend builds the
 * request and hands it to Amplify.API.query together with a response callback and an error
 * callback that share one latch. It then waits and either returns the stored result or throws the
 * stored error.
 */
package app.network.query;

import app.social.model.DeleteUserBookMarkedRestaurantResult;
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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$deleteUserBookMarkedRestaurant$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteUserBookMarkedRestaurantQuery extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String userId;
    public final String bookmarkId;

    @Override
    public final Object invokeSuspend(Object result)
    {
        try {
            // Throws the failure carried by a resumed Result; invoke passes Unit.INSTANCE, which
            // is not a failure, so this only matters when the coroutine machinery resumes with an
            // error.
            kotlin.ResultKt.throwOnFailure(result);

                Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{
                        new Pair<>("input", kotlin.collections.MapsKt.mapOf(
                                new Pair<>("userId", userId),
                                new Pair<>("bookmarkId", bookmarkId)
                        ))
                });

            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "mutation list($input:DeleteUserBookMarkedInput!){\n" +
                            "  deleteUserBookMarked(input:$input){\n" +
                            "    id\n" +
                            "  }\n" +
                            "}",
                    kotlin.collections.MapsKt.toMap(variables),
                    DeleteUserBookMarkedRestaurantResult.class,
                    new GsonVariablesSerializer());
            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            // A count of one means the first countDown from either callback releases the wait, and
            // CountDownLatch makes writes done before countDown visible once await returns.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request,
                    (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumerFour(resultRef, latch),
                    new SearchFoodFaultConsumer(errorRef, latch));
            // Block until either the response or the error callback has fired.
            latch.await();
            // The error holder is checked before the result holder, so a stored error wins even if
            // a result was also stored.
            if (errorRef.element != null) {
                throw (Throwable) errorRef.element;
            }
            // Returns whatever was placed in resultRef, or null if nothing was, typed as Object
            // for the caller to cast.
            return resultRef.element;
        } catch (Throwable thrown) {
            // Catching Throwable and passing it to rethrow lets InterruptedException from await
            // and the stored API error escape unwrapped, with no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        DeleteUserBookMarkedRestaurantQuery query = new DeleteUserBookMarkedRestaurantQuery(userId, bookmarkId, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) query;
    }

    public DeleteUserBookMarkedRestaurantQuery(String userId, String bookmarkId, Continuation<? super DeleteUserBookMarkedRestaurantQuery> continuation)
    {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.bookmarkId = bookmarkId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            // Runs the body at once on the calling thread, so this call blocks until the latch
            // opens.
            return new DeleteUserBookMarkedRestaurantQuery(userId, bookmarkId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is unchecked under erasure, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) exception;
    }
}
