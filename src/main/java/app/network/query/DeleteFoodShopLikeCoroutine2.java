/*
 * Sends a GraphQL mutation that deletes a food-shop like for a user ID and a like ID, then returns
 * to the coroutine caller what the success handler recorded. The handlers share a data ref, an
 * error ref and a latch with a count of one with invokeSuspend. invokeSuspend waits on that latch
 * in the running thread instead of suspending. After release, a non-null error is rethrown without
 * wrapping; otherwise the data value is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteFoodShopLike;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.example.app.network.NetworkQuery$deleteFoodShopLike$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteFoodShopLikeCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $likeId;
    public final String $userId;

    // The argument order is user ID, then like ID; a caller passing them the other way round would
    // swap both fields in the request without any error.
    public DeleteFoodShopLikeCoroutine2(String stringExtra, String stringExtra2, Continuation<? super DeleteFoodShopLikeCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = stringExtra;
        this.$likeId = stringExtra2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Passes the fields back in constructor order so the copy keeps each ID in its own slot.
        return (Continuation<Unit>) (Continuation) new DeleteFoodShopLikeCoroutine2(this.$userId, this.$likeId, (Continuation<? super DeleteFoodShopLikeCoroutine2>) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteFoodShopLikeCoroutine2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
            CountDownLatch objectRef3 = new CountDownLatch(1);
            // For userId "U1" and likeId "L1" the variables are {"input": {"userId": "U1",
            // "likeId": "L1"}}, and the reply is deserialized as DeleteFoodShopLike.
            Amplify.API.query(new SimpleGraphQLRequest("mutation list($input: DeleteFoodShopLikeInput!) {\n  deleteFoodShopLike (input:$input){\n    id\n  }\n}\n", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("userId", this.$userId), new Pair("likeId", this.$likeId)}))})), DeleteFoodShopLike.class, new GsonVariablesSerializer()), (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumerThree(objectRef, objectRef3), new SearchFoodExceptionConsumer(objectRef2, objectRef3));
            objectRef3.await();
            Object t = objectRef2.element;
            if (t == null) {
                return objectRef.element;
            }
            Intrinsics.checkNotNull(t);
            throw (Throwable) t;
        } catch (Throwable throwable) {
            // Any throwable from building the request, from the await or from the recorded error
            // leaves through here unchanged, so callers see its original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
