/*
 * Looks up one user by id with a GraphQL getUser query sent through the Amplify API and returns
 * the parsed UserByUserinfoResult to the calling coroutine. The id is the only variable. The
 * request goes out with a result holder, an error holder and a shared one-count latch, and the
 * thread blocks until the latch opens. A stored error is thrown; otherwise the stored data, which
 * may be null, is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import app.social.model.UserByUserinfoResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$getUserUserInfo$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetUserUserInfoCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super UserByUserinfoResult>, Object> {
    public final String $userId;

    // Keeps the user id. Arity 2 matches the scope and continuation of Function2.
    public GetUserUserInfoCoroutine(String str, Continuation<? super GetUserUserInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super UserByUserinfoResult> continuation) {
        // Runs a fresh instance right away for the given continuation; the scope is unused.
        return new GetUserUserInfoCoroutine(this.$userId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetUserUserInfoCoroutine(this.$userId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // Supplies the $id variable that the query text declares as ID!.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair("id", this.$userId));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("query UserByUserSub($id:ID!){\n  getUser(id: $id){\n    profilePic\n    id\n    displayname\n     userSub\n  }\n}\n", kotlin.collections.MapsKt.toMap(variables), UserByUserinfoResult.class, new GsonVariablesSerializer());
            ObjectRef objectRef = new ObjectRef();
            ObjectRef objectRef2 = new ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, new SearchFoodResponseConsumer16(objectRef, countDownLatch), new SearchFoodErrorConsumer16(objectRef2, countDownLatch));
            // Blocks until the latch is counted down once, with no timeout.
            countDownLatch.await();
            // A null error holder is treated as success.
            if (objectRef2.element == null) {
                return objectRef.element;
            }
            throw ((Throwable) objectRef2.element);
        } catch (Throwable th) {
            // The stored error and anything else thrown reach the caller unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
