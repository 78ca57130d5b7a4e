/*
 * A suspend lambda that posts a createFoodShopReply GraphQL mutation through Amplify.API and
 * blocks until a callback answers. invoke goes through create, which copies the six captured
 * values into a new instance with the given continuation. That instance's invokeSuspend builds the
 * request and passes two holders and a one-count latch to the callbacks. After the wait it throws
 * a stored error if one exists, or else returns the stored data, parsed as
 * CreateFoodShopReplyResult.
 */
package app.network.query;

import app.social.model.CreateFoodShopReplyResult;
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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$createFoodShopReply$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateFoodShopReplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $commentId;
    public final String $content;
    public final String $fromUserId;
    // Kept as a primitive int; when put into the variables map it is boxed to Integer, so it
    // serializes as a JSON number, not a string.
    public final int $replyType;
    public final String $shopId;
    public final String $toUserId;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object coroutineScope, Object continuation) {
        // Routing through create means the returned instance, not this one, runs the request with
        // Unit as the resume value.
        return ((CreateFoodShopReplyCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // The parameter order (shopId, commentId, content, fromUserId, toUserId, replyType) differs
    // from the field order; create passes the values back in this parameter order, so a reordering
    // must change both places.
    public CreateFoodShopReplyCoroutine(String shopId, String commentId, String content, String fromUserId, String toUserId, int replyType, Continuation<? super CreateFoodShopReplyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$shopId = shopId;
        this.$commentId = commentId;
        this.$content = content;
        this.$fromUserId = fromUserId;
        this.$toUserId = toUserId;
        this.$replyType = replyType;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateFoodShopReplyCoroutine(this.$shopId, this.$commentId, this.$content, this.$fromUserId, this.$toUserId, this.$replyType, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(obj);
            // $shopId is sent under the key toshopId, while the other five values keep their own
            // names. The selection returns the new reply with its ids, content, createdAt and the
            // nested toUser and fromUser profiles (displayname, id, profilePic).
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("mutation list($input: CreateFoodShopReplyInput!) {\n  createFoodShopReply(input: $input) {\n    id\n    content\n    commentId\n    createdAt\n    fromUserId\n    toUser {\n      displayname\n      id\n      profilePic\n    }\n    fromUser {\n      displayname\n      profilePic\n      id\n    }\n    toshopId\n  }\n}\n",
                    kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair<>("input", kotlin.collections.MapsKt.mapOf(new Pair<>("toshopId", this.$shopId), new Pair<>("commentId", this.$commentId), new Pair<>("content", this.$content), new Pair<>("fromUserId", this.$fromUserId), new Pair<>("toUserId", this.$toUserId), new Pair<>("replyType", this.$replyType))))),
                    CreateFoodShopReplyResult.class, new GsonVariablesSerializer());
            // objectRef takes the response data and objectRef2 an error; both start null.
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            final Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
            // A single countDown from either callback releases the await.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(request, new PostsByDateResponseConsumer11(objectRef, countDownLatch), new PostsByDateErrorConsumer15(objectRef2, countDownLatch));
            // Blocks the current thread with no timeout until the latch hits zero; an interrupt
            // surfaces as InterruptedException through the catch below.
            countDownLatch.await();
            Object error = objectRef2.element;
            // An error wins over data: if objectRef2 is set, it is thrown and objectRef is
            // ignored.
            if (error != null) {
                Intrinsics.checkNotNull(error);
                throw ((Throwable) error);
            }
            return objectRef.element;
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only ends the block for the compiler; the
            // caller sees the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked throwables such as
        // InterruptedException pass through without a throws clause.
        throw (T) thrown;
    }
}
