/*
 * Coroutine body that deletes one post comment by id via a deletePostComment GraphQL mutation sent
 * with Amplify, waiting on a latch for the outcome. create rebuilds the lambda with the same
 * commentId, and invoke runs it at once with Unit. The callbacks receive the data and error
 * holders plus the latch. Once await returns, a stored error is thrown; otherwise the payload
 * parsed as DeletePostCommentResult is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.DeletePostCommentResult;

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
        c = "com.seltanex.app.network.NetworkQuery$GetdeletePostComment$2",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeletePostCommentCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final String commentId;

    public DeletePostCommentCoroutine(String commentId, Continuation<? super DeletePostCommentCoroutine> completion) {
        // Arity 2 for the scope and continuation parameters of Function2.
        super(2, (Continuation) completion);
        this.commentId = commentId;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeletePostCommentCoroutine(commentId, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope p1, Continuation<Object> p2) {
        return ((DeletePostCommentCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume result is rethrown here before any request is built.
            kotlin.ResultKt.throwOnFailure(result);
            // With commentId c9 the variables are {input: {id: c9}}, and id is the only field of
            // the input.
            Map input = kotlin.collections.MapsKt.mapOf(new Pair<>("id", commentId));
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("input", input);
            Map p = kotlin.collections.MapsKt.mutableMapOf(pairs);

            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "mutation update($input: DeletePostCommentInput!){\n  deletePostComment(input:$input){\n    id\n  }\n}",
                    kotlin.collections.MapsKt.toMap(p),
                    DeletePostCommentResult.class,
                    new GsonVariablesSerializer()
            );

            // The holders and latch are created fresh on each call, so concurrent deletes do not
            // share state.
            Ref.ObjectRef<Object> data = new Ref.ObjectRef<>();
            Ref.ObjectRef<Object> error = new Ref.ObjectRef<>();

            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(
                    request,
                    new PostsByDateResponseConsumer2(data, latch),
                    new PostsByDateErrorConsumer6(error, latch)
            );
            // Blocks until either callback has run.
            latch.await();

            // Error is checked before data, so a filled error hides any data.
            Object failure = error.element;
            if (failure != null) {
                throw (Throwable) failure;
            }
            return data.element;
        } catch (Throwable thrown) {
            // Never completes normally; the throw keyword just tells the compiler the catch block
            // does not fall through.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
