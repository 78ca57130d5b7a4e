/*
 * Records that one user follows another by sending the createUserFollow GraphQL mutation through
 * Amplify and returning the parsed id result. create copies fromId and toId into a new instance,
 * invoke runs it, and invokeSuspend builds the input, sends the request and blocks on a one-count
 * latch until the success or error callback fires. A recorded error is thrown; otherwise the
 * result element is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.CreateUserFollow;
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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$FollowMarked$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateUserFollowOp extends SuspendLambda implements Function2<Object, Object, Object> {
    // Sent under the key fromID, with a capital ID, as is toId under toID.
    public final String fromId;
    public final String toId;

    public CreateUserFollowOp(String str, String str2, Continuation<? super CreateUserFollowOp> continuation) {
        super(2, (Continuation) continuation);
        this.fromId = str;
        this.toId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateUserFollowOp(this.fromId, this.toId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CreateUserFollowOp) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // Neither id is checked here, so whatever the constructor received goes into the input
            // map as given.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("fromID", this.fromId), new Pair("toID", this.toId)))));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation createUserFollow($input: CreateUserFollowInput!) {\n  createUserFollow(input: $input) {\n    id\n  }\n}\n", variables, CreateUserFollow.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // The latch is local and reaches only the two callbacks, so one of them must count it
            // down for await to return.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumer11(result, countDownLatch), new SearchFoodErrorCallback(error, countDownLatch));
            countDownLatch.await();
            Object t = error.element;
            // An error takes precedence over the result and is thrown unchanged.
            if (t != null) {
                Intrinsics.checkNotNull(t);
                throw (Throwable) t;
            }
            return result.element;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Always throws; the generic parameter lets checked exceptions escape without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
