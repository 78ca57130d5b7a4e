/*
 * Sends an updatePostReply GraphQL request that sets a reply's content, from a Kotlin suspend
 * lambda that blocks until Amplify answers. The reply id and new content pass through invoke and
 * create into new instances. invokeSuspend wraps them as the input variable, sends the request
 * with callbacks sharing two holders and a count-1 latch, waits on the latch, then throws a stored
 * error or returns the stored data.
 */
package app.network.query;

import app.social.model.UpdatePostReply;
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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdatePostReply$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdatePostReplyMutation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $content;
    public final String $postReplyId;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The id goes first and the content second, matching the constructor. Swapping them would
        // update the wrong fields.
        return new UpdatePostReplyMutation(this.$postReplyId, this.$content, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Gives the coroutine machinery a copy carrying the id and content, bound to the supplied
        // continuation.
        return (Continuation<Unit>) (Continuation) new UpdatePostReplyMutation(this.$postReplyId, this.$content, (Continuation) continuation);
    }

    // str is the reply id and str2 the new content. Both are stored as given.
    public UpdatePostReplyMutation(String str, String str2, Continuation<? super UpdatePostReplyMutation> continuation) {
        super(2, (Continuation) continuation);
        this.$postReplyId = str;
        this.$content = str2;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed incoming result is thrown here, so no request is made.
            kotlin.ResultKt.throwOnFailure(obj);
            //get mutation string
            Pair<String, Map<String, Object>>[] pairArr = new Pair[1];
            // With id "r1" and content "Hi", the variables become {input={id=r1, content=Hi}},
            // which fill the non-null UpdatePostReplyInput! variable.
            Map minOf = kotlin.collections.MapsKt.mapOf(
                    new Pair("id", this.$postReplyId),
                    new Pair("content", this.$content)
            );
            pairArr[0] = new Pair("input", minOf);
            Map<String, Object> inputJsonList = kotlin.collections.MapsKt.mutableMapOf(pairArr);
            // The selection set returns the reply's id and content after the update.
            String str =  "mutation update($input: UpdatePostReplyInput!){\n"+
                    "  updatePostReply(input:$input){\n"+
                    "    id\n"+
                    "    content\n"+
                    "  }\n"+
                    "}";
            // The response data is parsed into UpdatePostReply. GsonVariablesSerializer writes the
            // variables map as the request's JSON variables.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    str,
                    kotlin.collections.MapsKt.toMap(inputJsonList), // <-- variables as a json object
                    UpdatePostReply.class,
                    new GsonVariablesSerializer());
            // objectRef is meant for the success value and objectRef2 for an error. With a count
            // of 1, one countDown from either callback ends the wait.
            final Ref.ObjectRef<Object> objectRef = new Ref.ObjectRef<>();
            final Ref.ObjectRef<Object> objectRef2 = new Ref.ObjectRef<>();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query( request,
                    (com.amplifyframework.core.Consumer) new PostsByDateDataConsumer3(objectRef,countDownLatch),
                    new PostsByDateErrorConsumer10(objectRef2, countDownLatch));

            // 2. Wait for the async call to complete

            countDownLatch.await();
            // 3. Throw error or return response
            Object obj2 = objectRef2.element;
            // A stored error takes priority and is thrown instead of returning data.
            if (obj2 != null) {
                Intrinsics.checkNotNull(obj2);
                throw ((Throwable) obj2);
            }
            return objectRef.element;
        } catch (Throwable throwable) {
            // A checked ApiException, an InterruptedException from await, or the throwOnFailure
            // exception all leave through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as it is without a
        // throws clause.
        throw (T) thrown;
    }
}
