/*
 * Suspend body that looks up a user by id with a GraphQL query and returns a UserByUserSubResult
 * holding that user's userSub and id. It builds the variables and sends the request through
 * Amplify. It then blocks on a one-count latch and either rethrows a stored error or returns the
 * stored data.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.UserByUserSubResult;
import app.util.CoroutineUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$getUserUserSub$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetUserUserSubAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userId;

    // str is the user id, sent as the id variable.
    public GetUserUserSubAction(String str, Continuation continuation) {
        super(2, continuation);
        this.$userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // New instance per run with the same user id; obj is ignored.
        GetUserUserSubAction getUserUserSubAction = new GetUserUserSubAction(this.$userId, continuation);
        return (Continuation<Unit>) (Continuation) getUserUserSubAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetUserUserSubAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineUtils.throwOnFailure(obj);
            // Unlike the mutations, the id sits at the top level with no input wrapper, e.g. {id:
            // u1}, matching $id:ID!.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(
                    new Pair<>("id", $userId));

            SimpleGraphQLRequest request = new SimpleGraphQLRequest<UserByUserSubResult>(
                    "query UserByUserSub($id:ID!){\n" +
                            "  getUser(id: $id){\n" +
                            "    userSub\n" +
                            "    id\n" +
                            "  }\n" +
                            "}\n",
                    kotlin.collections.MapsKt.toMap(variables),
                    UserByUserSubResult.class,
                    new GsonVariablesSerializer());

            Ref.ObjectRef result = new Ref.ObjectRef();
            Ref.ObjectRef exception = new Ref.ObjectRef();
            CountDownLatch latch = new CountDownLatch(1);

            // The success and failure callbacks each get their own ref plus the shared latch.
            Amplify.API.query(
                    request,
                    new SearchFoodDataConsumer4(result, latch),
                    new SearchFoodFailureConsumer3(exception, latch));

            // Block until the response or the error callback has run
            latch.await();
            // A stored error is rethrown before the result is read; with no error, result.element
            // is returned even if it is null.
            if (exception.element != null) {
                throw (Throwable) exception.element;
            }
            return result.element;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so this just throws the original object.
        throw (T) thrown;
    }
}
