/*
 * Deletes a food-shop like through a GraphQL mutation and turns Amplify's callback API into a
 * blocking call inside a coroutine body. invoke builds a fresh instance through create and runs
 * invokeSuspend. That method sends the request with two callbacks that share a pair of holders and
 * a one-count latch. It then waits, and either rethrows the stored error or returns the stored
 * data. The body never suspends, so the coroutine's thread stays blocked for the whole round trip.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

/* compiled from: NetworkQuery.kt */
@DebugMetadata(c = "com.example.app.network.NetworkQuery$DeleteFoodShopLikeInput$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteFoodShopLikeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Both ids are the only state this lambda carries; create copies them into each new instance.
    public final String likeId;
    public final String userId;

    public DeleteFoodShopLikeCoroutine(String str, String str2, Continuation<? super DeleteFoodShopLikeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.likeId = str;
        this.userId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        DeleteFoodShopLikeCoroutine deleteFoodShopLikeCoroutine = new DeleteFoodShopLikeCoroutine(this.likeId, this.userId, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) deleteFoodShopLikeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, and each call runs on its own new instance, so runs share
        // only the two ids.
        return ((DeleteFoodShopLikeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure($result);
            String str = this.likeId;
            String str2 = this.userId;
            // For likeId "L1" and userId "U1", this builds {input={likeId=L1, userId=U1}}, which
            // fills the single $input variable of the mutation.
            Map variables = MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("likeId", str), TuplesKt.to("userId", str2))));
            final ObjectRef data = new ObjectRef();
            final ObjectRef exception = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(new SimpleGraphQLRequest("mutation listdelete ($input:DeleteFoodShopLikeInput!){\n  deleteFoodShopLike(input: $input){\n    id\n  }\n}\n", MapsKt.toMap(variables), app.social.model.DeleteFoodShopLikeInput.class, new GsonVariablesSerializer()), (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumerFive(data, latch), new SearchFoodErrorConsumerFour(exception, latch));
            // Blocks until one of the callbacks has fired.
            latch.await();
            Throwable pendingException = (Throwable) exception.element;
            // A stored error takes priority; otherwise the result is whatever the response
            // callback left in data, or null if nothing was stored.
            if (pendingException == null) {
                return data.element;
            }
            throw pendingException;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T runs no check, so the original throwable, checked or
        // not, propagates unchanged; the RuntimeException return type exists only so callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
