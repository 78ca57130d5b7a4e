/*
 * Looks up a food shop like for a like id and a user id through an Amplify GraphQL query and
 * returns the decoded result. invokeSuspend passes both ids as top-level variables, sends the
 * request, and waits on a one-count latch shared by a data consumer and an error consumer, each
 * holding its own ObjectRef. A stored error is thrown unchanged after the wait; otherwise
 * result.element is returned. create copies both ids into the fresh instance that invoke runs.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.GetFoodShopLikeResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$getFoodShopLike$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class FoodShopLikeQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String likeId;
    public final String userId;

    // Argument order is likeId then userId, and create passes them back in that same order.
    public FoodShopLikeQuery(String likeId, String userId, Continuation<? super FoodShopLikeQuery> continuation) {
        super(2, (Continuation) continuation);
        this.likeId = likeId;
        this.userId = userId;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
            // The variables are not wrapped in input here: likeId and userId map straight onto the
            // query's two required ID! arguments.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{
                    new Pair<>("likeId", this.likeId),
                    new Pair<>("userId", this.userId)});
            final SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "query list ($likeId:ID!,$userId:ID!){\n  getFoodShopLike(likeId: $likeId, userId: $userId){\n    id\n  }\n}\n",
                    kotlin.collections.MapsKt.toMap(variables), GetFoodShopLikeResult.class, new GsonVariablesSerializer());
            final ObjectRef result = new ObjectRef();
            final ObjectRef error = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request,
                    new SearchFoodDataConsumer5(result, latch),
                    new SearchFoodErrorConsumer42(error, latch));
            latch.await();
            // The error ref takes priority: when it is set, any value in result is ignored and the
            // error propagates through rethrow.
            if (error.element != null) {
                throw ((Throwable) error.element);
            }
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new FoodShopLikeQuery(this.likeId, this.userId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object value2) {
        return ((FoodShopLikeQuery) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
