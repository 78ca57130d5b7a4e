/*
 * Deletes one food record comment by id through an Amplify GraphQL mutation and returns whatever
 * the response consumer stored. invokeSuspend wraps the id as input.id, sends the request, and
 * waits on a one-count latch that the response and error consumers share, each given its own
 * ObjectRef. An error stored by the error side is thrown unchanged after the wait; otherwise
 * result.element is returned, which is null if nothing was stored. invoke runs a copy made by
 * create with the same comment id.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteFoodRecordCommentResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetdeleteFoodRecordComment$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class FoodRecordCommentDeleteQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String commentId;

    public FoodRecordCommentDeleteQuery(String commentId, Continuation<? super FoodRecordCommentDeleteQuery> continuation) {
        super(2, (Continuation) continuation);
        this.commentId = commentId;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
            // Yields {input: {id: commentId}}, the shape the DeleteFoodRecordCommentInput!
            // argument expects.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{
                    new Pair<>("input", kotlin.collections.MapsKt.mapOf(new Pair<>("id", this.commentId)))});
            final SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "mutation update($input:DeleteFoodRecordCommentInput!) {\n  deleteFoodRecordComment(input:$input){\n    id\n  }\n}\n",
                    kotlin.collections.MapsKt.toMap(variables),
                    DeleteFoodRecordCommentResult.class, new GsonVariablesSerializer());
            final ObjectRef result = new ObjectRef();
            final ObjectRef error = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request,
                    new PostsByDateResponseConsumer9(result, latch),
                    new GetPostsByDateErrorConsumer8(error, latch));
            // Blocks the running thread with no timeout, so the call returns only after Amplify
            // invokes one of the two consumers.
            latch.await();
            if (error.element != null) {
                throw ((Throwable) error.element);
            }
            return result.element;
        } catch (Throwable thrown) {
            // Anything thrown above, including InterruptedException from await and the stored
            // error, leaves through rethrow with its original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new FoodRecordCommentDeleteQuery(this.commentId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object value2) {
        return ((FoodRecordCommentDeleteQuery) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
