/*
 * Deletes a post by id through a blocking GraphQL mutation sent with Amplify. invoke makes a copy
 * through create and runs invokeSuspend. That method builds the request, registers a response
 * consumer and an error consumer that share one latch, and waits on the latch. It then throws the
 * recorded error or returns the recorded response.
 */
package app.network.query;

import app.social.model.DeletePostResult;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(f = "NetworkQuery.kt", l = {}, m = "invokeSuspend", c = "com.seltanex.app.network.NetworkQuery$GetdeletePost$2")

public final class DeletePostMutation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String id;

    public DeletePostMutation(String id, Continuation completion) {
        // The arity 2 matches the two-argument invoke below.
        super(2, completion);
        this.id = id;
    }


    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Only id is carried over; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) (new DeletePostMutation(this.id, completion));

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        return ((DeletePostMutation) create(p1, completion)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // For id "p1" the variables are {input: {id: p1}}, and only the deleted post's id is
            // requested back.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<DeletePostResult>("mutation list($input: DeletePostInput!){\n" +
                    "        deletePost(input:$input){\n" +
                    "            id\n" +
                    "        }\n" +
                    "    }", MapsKt.toMap(MapsKt.mutableMapOf(new Pair[]{new Pair("input", MapsKt.mapOf(
                    new Pair("id", id)))})), DeletePostResult.class, new GsonVariablesSerializer());


            final Ref.ObjectRef response = new Ref.ObjectRef();

            final Ref.ObjectRef error = new Ref.ObjectRef();

            final CountDownLatch latch = new CountDownLatch(1);
            // Both callbacks receive the same latch, so whichever runs first releases await.
            Amplify.API.query(request, new PostsByDateResponseConsumer(response, latch), new PostsByDateErrorConsumer2(error, latch));
            latch.await();

            // A stored error takes precedence and is thrown unchanged, which keeps its
            // ApiException type for the caller.
            if (error.element != null) {
                throw (Throwable) error.element;
            } else {
                return response.element;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows checked exceptions without declaring them, since invokeSuspend declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
