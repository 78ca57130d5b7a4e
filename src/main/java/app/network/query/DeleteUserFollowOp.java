/*
 * Removes a follow link with the deleteUserFollow GraphQL mutation through Amplify, naming it by
 * the same fromID and toID pair that CreateUserFollowOp sends, and returns the parsed id result.
 * create copies the two ids into a new instance, invoke runs it, and invokeSuspend sends the
 * request and blocks on a latch until a callback reports. A recorded error is thrown; otherwise
 * the result element is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.DeleteUserFollowResult;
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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$DeleteUserFollowMarked$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteUserFollowOp extends SuspendLambda implements Function2<Object, Object, Object> {
    // Sent as fromID; together with toId it identifies the link to delete rather than a record id.
    public final String fromId;
    public final String toId;

    // The first argument is the follower id, the second the followed id; swapping them targets a
    // different link.
    public DeleteUserFollowOp(String str, String str2, Continuation<? super DeleteUserFollowOp> continuation) {
        super(2, (Continuation) continuation);
        this.fromId = str;
        this.toId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteUserFollowOp(this.fromId, this.toId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DeleteUserFollowOp) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // For fromId "u1" and toId "u2" the variables become {input:{fromID:"u1",toID:"u2"}}.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("fromID", this.fromId), new Pair("toID", this.toId)))));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation DeleteUserFollow($input: DeleteUserFollowInput!) {\n  deleteUserFollow(input:$input){\n    id\n  }\n}\n", variables, DeleteUserFollowResult.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // One count, shared only with the success and error callbacks given to query.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, (com.amplifyframework.core.Consumer) new SearchFoodDataConsumer3(result, countDownLatch), new SearchFoodErrorConsumer8(error, countDownLatch));
            countDownLatch.await();
            Object t = error.element;
            // The error holder is read first, so a failure is thrown even if a result was also
            // stored.
            if (t != null) {
                Intrinsics.checkNotNull(t);
                throw (Throwable) t;
            }
            return result.element;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Always throws; the cast lets InterruptedException and other checked exceptions leave without
    // a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
