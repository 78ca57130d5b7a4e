/*
 * Sends a deletePostReply GraphQL request for one reply id from inside a Kotlin suspend lambda,
 * and blocks the running thread until Amplify answers. invoke and create each build a new instance
 * that carries the id. invokeSuspend builds the variables map and sends the request with a success
 * callback and an error callback that share a latch of count 1. It then waits on that latch and
 * either throws the stored error or returns the stored data.
 */
package app.network.query;

import app.social.model.DeletePostReplyResult;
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

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetDeletePostReply$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeletePostReplyMutation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $postReplyId;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. A new instance bound to the given continuation runs the
        // body at once, with Unit as its incoming result.
        return new DeletePostReplyMutation(this.$postReplyId, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Lets the coroutine machinery start a copy bound to the given continuation. The reply id
        // is the only state that is carried over.
        return (Continuation<Unit>) (Continuation) new DeletePostReplyMutation(this.$postReplyId, (Continuation) continuation);
    }

    public DeletePostReplyMutation(String str, Continuation<? super DeletePostReplyMutation> continuation) {
        // Arity 2 matches the two arguments that invoke accepts.
        super(2, (Continuation) continuation);
        this.$postReplyId = str;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the incoming result is a failure, its exception is thrown here, so no request is
            // sent.
            kotlin.ResultKt.throwOnFailure(obj);
            //get mutation string
            Pair<String, Map<String, Object>>[] pairArr = new Pair[1];
            // Nests the id under "input" to fill the non-null DeletePostReplyInput! variable. With
            // postReplyId "r1", the variables map becomes {input={id=r1}}.
            Map minOf = kotlin.collections.MapsKt.mapOf(new Pair("id", this.$postReplyId));
            pairArr[0] = new Pair("input", minOf);
            Map<String, Object> inputJsonList = kotlin.collections.MapsKt.mutableMapOf(pairArr);
            String str =  "mutation update($input: DeletePostReplyInput!){\n"+
                    "  deletePostReply(input:$input){\n"+
                    "    id\n"+
                    "  }\n"+
                    "}";
            // The reply data is parsed into DeletePostReplyResult. The selection set asks only for
            // id.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    str,
                    kotlin.collections.MapsKt.toMap(inputJsonList), // <-- variables as a json object
                    DeletePostReplyResult.class,
                    new GsonVariablesSerializer());
            // objectRef goes to the success callback and objectRef2 to the error callback. Because
            // the latch count is 1, the first countDown releases await.
            final Ref.ObjectRef<Object> objectRef = new Ref.ObjectRef<>();
            final Ref.ObjectRef<Object> objectRef2 = new Ref.ObjectRef<>();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // 1. Make the async request using Amplify
            Amplify.API.query( request,
                    new GetPostsByDateResponseConsumer8(objectRef,countDownLatch),
                    new PostsByDateErrorConsumer16(objectRef2, countDownLatch));

            // 2. Wait for the async call to complete

            countDownLatch.await();
            // 3. Throw error or return response
            Object obj2 = objectRef2.element;
            // A stored error takes priority: it is thrown instead of returning whatever objectRef
            // holds.
            if (obj2 != null) {
                Intrinsics.checkNotNull(obj2);
                throw ((Throwable) obj2);
            }
            return objectRef.element;
        } catch (Throwable throwable) {
            // This catch covers the stored API error, an InterruptedException from await, and the
            // throwOnFailure case. rethrow lets these checked types escape a method that declares
            // none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // the compiler needs no throws clause. The RuntimeException return type exists only so
        // that callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
