/*
 * Coroutine body that sends a createFoodShopLike GraphQL mutation through Amplify and blocks until
 * the call finishes. create copies the four captured arguments into a fresh instance, and invoke
 * runs that instance's invokeSuspend with Unit. The variables are built as a nested map and handed
 * to a SimpleGraphQLRequest, while two callbacks share a latch and two holders with this method.
 * After the wait, an error takes precedence over data; otherwise the data payload, typed as
 * CreateFoodShopLikeResult2, is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.CreateFoodShopLikeResult2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(
        c = "com.seltanex.app.network.NetworkQuery$createFoodShopLike$2",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateFoodShopLikeCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final String userId;
    public final String shopId;
    public final String likeId;
    public final int likeType;

    public CreateFoodShopLikeCoroutine(String userId, String shopId, String likeId, int likeType,
                                       Continuation<? super CreateFoodShopLikeCoroutine> completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) completion);
        this.userId = userId;
        this.shopId = shopId;
        this.likeId = likeId;
        this.likeType = likeType;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CreateFoodShopLikeCoroutine(
                userId,
                shopId,
                likeId,
                likeType,
                (Continuation) completion
        );
    }

    @Override
    public Object invoke(CoroutineScope p1, Continuation<Object> p2) {
        return ((CreateFoodShopLikeCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the coroutine was resumed with a failure, so no request is sent in that
            // case.
            kotlin.ResultKt.throwOnFailure(result);

            // For userId u1, shopId s1, likeId l1 and likeType 2 the variables become {input:
            // {userId: u1, toshopId: s1, likeId: l1, likeType: 2}}; shopId travels under the key
            // toshopId.
            Pair[] inputPairs = new Pair[4];
            inputPairs[0] = new Pair<>("userId", userId);
            inputPairs[1] = new Pair<>("toshopId", shopId);
            inputPairs[2] = new Pair<>("likeId", likeId);
            inputPairs[3] = new Pair<>("likeType", Integer.valueOf(likeType));
            Map input = kotlin.collections.MapsKt.mapOf(inputPairs);
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("input", input);
            Map p = kotlin.collections.MapsKt.mutableMapOf(pairs);

            // Response data is parsed into CreateFoodShopLikeResult2, and GsonVariablesSerializer
            // turns the variables map into JSON.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "mutation list($input: CreateFoodShopLikeInput!) {\n  createFoodShopLike (input:$input){\n    id\n  }\n}",
                    kotlin.collections.MapsKt.toMap(p),
                    CreateFoodShopLikeResult2.class,
                    new GsonVariablesSerializer()
            );

            Ref.ObjectRef<Object> data = new Ref.ObjectRef<>();
            Ref.ObjectRef<Object> error = new Ref.ObjectRef<>();

            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(
                    request,
                    (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumerA(data, latch),
                    new SearchFoodErrorConsumerTwo(error, latch)
            );
            // Blocks until either callback has run.
            latch.await();

            // An error wins over data; if neither holder was filled, null is returned.
            Object failure = error.element;
            if (failure != null) {
                throw (Throwable) failure;
            }
            return data.element;
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw is never reached; it only lets the compiler
            // accept the catch block as ending the method.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
