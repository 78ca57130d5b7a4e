/*
 * Sends one GraphQL mutation that creates a user bookmark whose bookmarkType is fixed at 1, and
 * blocks the running thread until the API replies. invoke copies userId and bookmarkId into a
 * fresh instance through create and runs invokeSuspend. invokeSuspend wraps them under input,
 * passes the request to Amplify and waits on a one-count latch that the success and error
 * callbacks share with it. A stored error is thrown after the latch opens; otherwise the stored
 * response data is returned.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.RestaurantBookMarkedModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$createUserBookMarkedRestaurant$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateUserBookMarkedRestaurantSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $bookmarkId;
    public final String $userId;

    // The first string becomes userId and the second bookmarkId; create passes them back in that
    // order, so swapping them here would swap them in the request.
    public CreateUserBookMarkedRestaurantSuspend( String str, String str2, Continuation<? super CreateUserBookMarkedRestaurantSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
        this.$bookmarkId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new CreateUserBookMarkedRestaurantSuspend(this.$userId, this.$bookmarkId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateUserBookMarkedRestaurantSuspend) create(obj, (Continuation<?>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

            kotlin.ResultKt.throwOnFailure(obj);

            // bookmarkType is a constant here, so callers cannot choose another type; the literal
            // is boxed to an Integer for the map.
            Map<String, Object> userBookMarkedInput = MapsKt.mapOf(
                    new Pair("userId", this.$userId),
                    new Pair("bookmarkId", this.$bookmarkId),
                    new Pair("bookmarkType", 1)

            );

           Map<String, Object> variables = MapsKt.mutableMapOf(
                    new Pair("input", userBookMarkedInput)
            );


            // Only id is selected, so the returned model can hold nothing but the new bookmark's
            // id; the variables go in as the read-only copy made by toMap.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest(
                    "mutation list($input:CreateUserBookMarkedInput!){\n" +
                            "  createUserBookMarked(input:$input){\n" +
                            "    id\n" +
                            "  }\n" +
                            "}",
                   MapsKt.toMap(variables),
                    RestaurantBookMarkedModel.class,
                    new GsonVariablesSerializer()
            );


            Ref.ObjectRef result = new Ref.ObjectRef<RestaurantBookMarkedModel>();
            Ref.ObjectRef error = new Ref.ObjectRef<ApiException>();
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request,
                    new SearchFoodResponseConsumer(result, latch),
                    new SearchFoodErrorConsumer22(error, latch)
            );
            // Blocks with no timeout until a callback counts the latch down; an interrupt raises
            // InterruptedException, which the catch rethrows unchanged.
            latch.await();
            Throwable th = (Throwable) error.element;
            // Checked before the result, so a failure is thrown even if some result was stored as
            // well.
            if (th != null) {
                throw th;
            }
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
