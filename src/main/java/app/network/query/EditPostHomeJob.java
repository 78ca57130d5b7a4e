/*
 * Runs an updatePost GraphQL mutation through Amplify's API for one post ID and its new content,
 * as a coroutine body that blocks its thread until the call answers. The two strings are wrapped
 * as the input variable. The request is then sent with a response consumer and an error consumer
 * that both get the same latch. After await, the job throws the stored error if there is one and
 * otherwise returns the stored result. invoke and invokeSuspend run the same steps, and create
 * makes a fresh job with the same arguments.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$EditPostHome$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class EditPostHomeJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final String content;
    public final String postId;

    // The arity 2 passed to super matches Function2's two parameters, the scope and the
    // continuation.
    public EditPostHomeJob(String postId, String content, Continuation<? super EditPostHomeJob> continuation) {
        super(2, (Continuation) continuation);
        this.postId = postId;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        try {
            // create(...).invokeSuspend(Unit) inlined
            if (continuation != null) {
                continuation.getContext();
            }
            // Unit is not a failure value, so this check passes and the body goes on to build the
            // request.
            kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
            // Example: postId "p7" and content "new text" give the variables {input: {id: "p7",
            // content: "new text"}}, which fill $input of type UpdatePostInput!.
            Map<String, Object> mapOf = kotlin.collections.MapsKt.mapOf(new Pair<>("id", postId), new Pair<>("content", content));
            Map<String, Object> mapOf2 = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("input", mapOf));
            String str = "mutation list($input: UpdatePostInput!){\nupdatePost(input:$input){\nid\n}\n}";
            // GsonVariablesSerializer writes the variables map as the request's JSON variables,
            // and the third argument is the class that the response data is parsed into.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest(str, kotlin.collections.MapsKt.toMap(mapOf2), app.social.model.DeleteUser.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // With a count of one, the first countDown on this latch releases the await below.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new SearchFoodResponseConsumer8(result, latch), new SearchFoodErrorConsumer10(error, latch));
            // Blocks this thread with no timeout until the latch reaches zero; an interrupt raises
            // InterruptedException, which the catch rethrows as it is.
            latch.await();
            // The error holder is checked before the result, so a stored error is thrown and no
            // result is returned.
            if (error.element != null) {
                Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            }
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        try {
            // $result is the value the coroutine machinery resumes with, and a failure value is
            // thrown here before any request is built.
            kotlin.ResultKt.throwOnFailure($result);
            Map<String, Object> mapOf = kotlin.collections.MapsKt.mapOf(new Pair<>("id", this.postId), new Pair<>("content", this.content));
            Map<String, Object> mapOf2 = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("input", mapOf));
            String str = "mutation list($input: UpdatePostInput!){\nupdatePost(input:$input){\nid\n}\n}";
            SimpleGraphQLRequest request = new SimpleGraphQLRequest(str, kotlin.collections.MapsKt.toMap(mapOf2), app.social.model.DeleteUser.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new SearchFoodResponseConsumer8(result, latch), new SearchFoodErrorConsumer10(error, latch));
            latch.await();
            if (error.element != null) {
                Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            }
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The obj argument is ignored; each new job copies postId and content and binds to the
        // given continuation.
        return (Continuation) new EditPostHomeJob(this.postId, this.content, (Continuation) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged and checked
        // ones such as InterruptedException need no throws clause; the RuntimeException return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
