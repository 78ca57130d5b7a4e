/*
 * A suspend lambda that sends a createFoodShopLike GraphQL mutation through Amplify.API and blocks
 * until a callback answers. invoke and create each build a fresh instance carrying the same five
 * strings. invokeSuspend then builds the request and hands two result holders and a one-count
 * latch to the callbacks. After the wait it throws any stored error, or else returns the stored
 * data. The mutation asks only for the new record's id.
 */
package app.network.query;

import app.social.model.CreateFoodShopLikeResult;
import app.util.CoroutineUtils;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;


import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$CreateFoodShopLikeInput$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateFoodShopLikeCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // The five captured strings go, under the same key names, into the mutation's input object.
    public final String $likeId;
    public final String $likeToUserId;
    public final String $likeType;
    public final String $toshopId;
    public final String $userId;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds a new instance with the given continuation and runs it at once with Unit as the
        // resume value; the receiving instance is left unchanged.
        return new CreateFoodShopLikeCoroutine2(this.$likeId, this.$likeToUserId, this.$likeType, this.$toshopId, this.$userId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public CreateFoodShopLikeCoroutine2(String likeId, String likeToUserId, String likeType, String toshopId, String userId, Continuation<? super CreateFoodShopLikeCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.$likeId = likeId;
        this.$likeToUserId = likeToUserId;
        this.$likeType = likeType;
        this.$toshopId = toshopId;
        this.$userId = userId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateFoodShopLikeCoroutine2(this.$likeId, this.$likeToUserId, this.$likeType, this.$toshopId, this.$userId, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(obj);
            // Variables nest as {input: {likeId, likeToUserId, likeType, toshopId, userId}},
            // matching the $input parameter of type CreateFoodShopLikeInput!.
            // GsonVariablesSerializer turns this map into JSON, and the response is parsed into
            // CreateFoodShopLikeResult.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("mutation list ($input:CreateFoodShopLikeInput!){\n  createFoodShopLike(input:$input){\n    id\n  }\n}\n",
                    kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair<>("input", kotlin.collections.MapsKt.mapOf(new Pair<>("likeId", this.$likeId), new Pair<>("likeToUserId", this.$likeToUserId), new Pair<>("likeType", this.$likeType), new Pair<>("toshopId", this.$toshopId), new Pair<>("userId", this.$userId))))),
                    CreateFoodShopLikeResult.class, new GsonVariablesSerializer());
            // objectRef is meant for response data and objectRef2 for an error; each stays null
            // until a callback writes it.
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            final Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
            // A count of one means a single countDown, from either callback, releases the await
            // below.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(request, new PostsByDateDataConsumer5(objectRef, countDownLatch), new PostsByDateErrorConsumer(objectRef2, countDownLatch));
            // Blocks the running thread, not just the coroutine, with no timeout; if no callback
            // counts down, this never returns. An interrupt makes await throw
            // InterruptedException, which the catch passes on unchanged.
            countDownLatch.await();
            Object error = objectRef2.element;
            // The error is checked before the data, so a stored error is thrown even if data was
            // also set.
            if (error != null) {
                Intrinsics.checkNotNull(error);
                throw ((Throwable) error);
            }
            return objectRef.element;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only marks the end of the
            // block for the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the original throwable leaves
        // invokeSuspend as is, even if it is checked.
        throw (T) thrown;
    }
}
