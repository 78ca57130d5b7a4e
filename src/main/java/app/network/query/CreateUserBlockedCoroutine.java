/*
 * Sends a GraphQL mutation that creates a blocked-user record for one user ID, then returns to the
 * coroutine caller whatever the success handler stored. invokeSuspend gives the success and
 * failure handlers two holder refs and a latch with a count of one. It then waits on that latch in
 * the running thread instead of suspending. After release, a non-null error holder wins and is
 * rethrown unchanged; otherwise the data holder's value is returned. create and invoke only
 * rebuild the instance with the same user ID, so each call has its own state.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.UserBlockedModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.example.app.network.NetworkQuery$GetCreateUserBlockeds$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateUserBlockedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userId;

    public CreateUserBlockedCoroutine(String str, Continuation<? super CreateUserBlockedCoroutine> continuation) {
        // Arity 2 matches the Function2 contract: the scope plus the continuation.
        super(2, (Continuation) continuation);
        this.$userId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateUserBlockedCoroutine(this.$userId, (Continuation<? super CreateUserBlockedCoroutine>) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Resumes with Unit so that throwOnFailure at the start of invokeSuspend passes on the
        // first run.
        return ((CreateUserBlockedCoroutine) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
            CountDownLatch objectRef3 = new CountDownLatch(1);
            // For userId "u7" the variables become {"input": {"userID": "u7"}}, serialized with
            // Gson, and the reply is mapped onto UserBlockedModel with only id and userID
            // selected.
            Amplify.API.query(new SimpleGraphQLRequest("mutation pp($input: CreateUserBlockedInput!){\n  createUserBlocked(input:$input){\n    id\n    userID\n  }\n}", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("userID", this.$userId)))})), UserBlockedModel.class, new GsonVariablesSerializer()), new PostsByDateSuccessCallback(objectRef, objectRef3), new PostsByDateErrorConsumer13(objectRef2, objectRef3));
            objectRef3.await();
            Object t = objectRef2.element;
            if (t == null) {
                return objectRef.element;
            }
            Intrinsics.checkNotNull(t);
            throw (Throwable) t;
        } catch (Throwable throwable) {
            // Also catches the throw just above and any InterruptedException from await,
            // rethrowing each as it is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
