/*
 * Coroutine body that removes a user bookmark through a deleteUserBookMarked GraphQL mutation sent
 * with Amplify, blocking the running thread until a callback opens the latch. The lambda captures
 * userId and bookmarkId; create copies both into a new instance, and invoke runs it immediately.
 * Results come back through two holders shared with the callbacks. The method then either throws
 * the stored error or returns the payload typed as DeleteUserBookMarked.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.DeleteUserBookMarked;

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
        c = "com.seltanex.app.network.NetworkQuery$GetdeleteUserBookMarked$2",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeleteUserBookMarkedCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final String userId;
    public final String bookmarkId;

    public DeleteUserBookMarkedCoroutine(String userId, String bookmarkId,
                                         Continuation<? super DeleteUserBookMarkedCoroutine> completion) {
        // Arity 2 matches the two parameters of Function2.
        super(2, (Continuation) completion);
        this.userId = userId;
        this.bookmarkId = bookmarkId;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteUserBookMarkedCoroutine(userId, bookmarkId, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope p1, Continuation<Object> p2) {
        return ((DeleteUserBookMarkedCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows a failure the coroutine was resumed with, so no mutation is sent in that
            // case.
            kotlin.ResultKt.throwOnFailure(result);
            // For userId u1 and bookmarkId b7 the variables become {input: {userId: u1,
            // bookmarkId: b7}}, and mapOf keeps the keys in this order.
            Pair[] inputPairs = new Pair[2];
            inputPairs[0] = new Pair<>("userId", userId);
            inputPairs[1] = new Pair<>("bookmarkId", bookmarkId);
            Map input = kotlin.collections.MapsKt.mapOf(inputPairs);
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("input", input);
            Map p = kotlin.collections.MapsKt.mutableMapOf(pairs);

            // The mutation selects only id, so id is the only field the server returns for the
            // deleted bookmark.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "mutation list($input: DeleteUserBookMarkedInput!){\n  deleteUserBookMarked(input:$input){\n    id\n  }\n}",
                    kotlin.collections.MapsKt.toMap(p),
                    DeleteUserBookMarked.class,
                    new GsonVariablesSerializer()
            );

            Ref.ObjectRef<Object> data = new Ref.ObjectRef<>();
            Ref.ObjectRef<Object> error = new Ref.ObjectRef<>();

            // A count of one: the first countDown from either callback releases await.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(
                    request,
                    (com.amplifyframework.core.Consumer) new PostsByDateResponseConsumer3(data, latch),
                    new PostsByDateErrorConsumer11(error, latch)
            );
            // Blocks until either callback has run.
            latch.await();

            // Errors win: if error holds anything, it is thrown and data is ignored.
            Object failure = error.element;
            if (failure != null) {
                throw (Throwable) failure;
            }
            return data.element;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never executes; it only satisfies the
            // compiler's check that the catch block ends abruptly.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
