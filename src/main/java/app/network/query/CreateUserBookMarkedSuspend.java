/*
 * Sends one GraphQL mutation that creates a user bookmark of a caller-chosen type, and blocks the
 * running thread until the API replies. invoke builds a fresh instance through create with the
 * same bookmarkId, userId and bookmarkType, then runs invokeSuspend. That method nests the three
 * values under input and passes the request and two callbacks to Amplify. It then waits on a
 * one-count latch that the callbacks share with it, along with a result holder and an error
 * holder. A stored error is thrown once the latch opens; otherwise the stored result is returned.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.CreateUserBookMarkedModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$createUserBookMarked$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
final public class CreateUserBookMarkedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $bookmarkId;
    public final int $bookmarkType;
    public final String $userId;

    // The first string is bookmarkId and the second userId, the reverse of the restaurant bookmark
    // constructor, so callers must pass them in this order.
    public CreateUserBookMarkedSuspend( String str, String str2, int i2, Continuation<? super CreateUserBookMarkedSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$bookmarkId = str;
        this.$userId = str2;
        this.$bookmarkType = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new CreateUserBookMarkedSuspend(this.$bookmarkId, this.$userId, this.$bookmarkType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateUserBookMarkedSuspend) create(obj, (Continuation<?>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

            kotlin.ResultKt.throwOnFailure(obj);


            // bookmarkType is boxed explicitly so the map holds an Integer, which the Gson
            // serializer writes as a JSON number.
            Map<String, Object> userBookMarkedInput = MapsKt.mapOf(
                    new Pair("bookmarkId", this.$bookmarkId),
                    new Pair("userId", this.$userId),
                    new Pair("bookmarkType", Integer.valueOf(this.$bookmarkType))
            );

            Map<String, Object> variables = MapsKt.mutableMapOf(
                    new Pair("input", userBookMarkedInput)
            );

            String query =  "mutation list($input: CreateUserBookMarkedInput!) {\n" +
                    "  createUserBookMarked(input:$input){\n" +
                    "    id\n" +
                    "  }\n" +
                    "}\n";

            SimpleGraphQLRequest request = new SimpleGraphQLRequest(
                    query,
                    MapsKt.toMap(variables),
                    CreateUserBookMarkedModel.class,
                    new GsonVariablesSerializer()
            );
            Ref.ObjectRef result = new Ref.ObjectRef<CreateUserBookMarkedModel>();
            Ref.ObjectRef error = new Ref.ObjectRef<ApiException>();
            CountDownLatch latch = new CountDownLatch(1);


            Amplify.API.query(request,
                    new SearchFoodResponseListener2(result, latch),
                    new SearchFoodErrorConsumer24(error, latch)
            );

            // Blocks with no timeout until one callback counts down; an interrupt raises
            // InterruptedException, which leaves through the catch unchanged.
            latch.await();
            // The error is checked before the result, so a failure is thrown even if a result was
            // stored too.
            Throwable th = (Throwable) error.element;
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
