/*
 * Writes a user's blocked list with the updateUserBlocked GraphQL mutation through Amplify and
 * returns the parsed id and userID. create copies the record id, user id and list into a new
 * instance, invoke runs it, and invokeSuspend builds the input, sends the mutation and blocks on a
 * latch until a callback reports. A recorded error is thrown; otherwise the result element is
 * returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.UpdateUserBlockedResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdateUserBlockeds$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdateUserBlockedOp extends SuspendLambda implements Function2<Object, Object, Object> {
    // The constructor and create both keep this same list object, so every copy of the block sends
    // the list as it stands when the request is serialized.
    public final ArrayList<String> blockedUsers;
    public final String id;
    public final String userId;

    // Order is record id, then userId, then the list.
    public UpdateUserBlockedOp(String str, String str2, ArrayList<String> arrayList, Continuation<? super UpdateUserBlockedOp> continuation) {
        super(2, (Continuation) continuation);
        this.id = str;
        this.userId = str2;
        this.blockedUsers = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateUserBlockedOp(this.id, this.userId, this.blockedUsers, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdateUserBlockedOp) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // id "b1", userId "u1" and ["u2","u3"] give
            // {input:{id:"b1",userID:"u1",blockedUsers:["u2","u3"]}}.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("id", this.id), new Pair("userID", this.userId), new Pair("blockedUsers", this.blockedUsers)))));
            // The response selects only id and userID, not the updated list.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation user($input: UpdateUserBlockedInput!){\n  updateUserBlocked(input:$input){\n    id\n    userID\n  }\n}", variables, UpdateUserBlockedResult.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // One count, reachable only by the two callbacks passed to query, so await waits for
            // one of them.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, new GetPostsByDateSecondResponseConsumer(result, countDownLatch), new GetPostsByDateErrorHandler(error, countDownLatch));
            countDownLatch.await();
            Object t = error.element;
            // The error holder is checked first, so a failure is thrown even when a result exists.
            if (t != null) {
                Intrinsics.checkNotNull(t);
                throw (Throwable) t;
            }
            return result.element;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Always throws; the generic cast lets checked exceptions escape undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
