/*
 * Sends a GraphQL mutation that deletes a food-record like for a like ID and a user ID, then
 * returns the stored response data to the coroutine caller. invokeSuspend gives the success and
 * error handlers a data ref, an error ref and a latch with a count of one. It then blocks the
 * running thread on the latch rather than suspending. Once released, a recorded error is rethrown
 * unchanged; otherwise the data ref's value, possibly null, is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteFoodRecordLikes;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.example.app.network.NetworkQuery$deleteFoodRecordLikes$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteFoodRecordLikesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $likeId;
    public final String $userId;

    // The first argument becomes the like ID and the second the user ID, the reverse of the
    // shop-like coroutine's order.
    public DeleteFoodRecordLikesCoroutine(String stringExtra, String stringExtra2, Continuation<? super DeleteFoodRecordLikesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$likeId = stringExtra;
        this.$userId = stringExtra2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies both captured IDs into a fresh instance tied to the new continuation, keeping
        // each run's state separate.
        return (Continuation<Unit>) (Continuation) new DeleteFoodRecordLikesCoroutine(this.$likeId, this.$userId, (Continuation<? super DeleteFoodRecordLikesCoroutine>) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteFoodRecordLikesCoroutine) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
            CountDownLatch objectRef3 = new CountDownLatch(1);
            // With likeId "L1" and userId "U1" the input map is {"likeId": "L1", "userId": "U1"};
            // the reply is read as DeleteFoodRecordLikes and only its id is selected.
            Amplify.API.query(new SimpleGraphQLRequest("mutation list ($input:DeleteFoodRecordLikesInput!){\n  deleteFoodRecordLikes(input:$input){\n    id\n  }\n}\n", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("likeId", this.$likeId), new Pair("userId", this.$userId)}))})), DeleteFoodRecordLikes.class, new GsonVariablesSerializer()), (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumerC(objectRef, objectRef3), new SearchFoodErrorConsumer7(objectRef2, objectRef3));
            objectRef3.await();
            Object t = objectRef2.element;
            // A null error ref is the only test for success, so a null data value is returned as
            // it is.
            if (t == null) {
                return objectRef.element;
            }
            Intrinsics.checkNotNull(t);
            throw (Throwable) t;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
