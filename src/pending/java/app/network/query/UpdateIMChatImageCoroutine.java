package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.UpdateIMChatResult;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Suspend block that sets the image of one IM chat by id and returns the UpdateIMChatResult.
 */
@n.o.j.a.DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdateIMChatImage$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdateIMChatImageCoroutine extends n.o.j.a.SuspendLambda implements n.q.b.Function2 {
    public final String $id;
    public final String $image;

    @Override
    public Object invoke(Object scope, Object continuation) {
        n.o.Continuation completion = (n.o.Continuation) continuation;
        return new UpdateIMChatImageCoroutine($id, $image, completion).invokeSuspend(n.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            n.Pair[] variables = new n.Pair[1];
            // The keys must match the UpdateIMChatInput field names; only id and image are sent.
            n.Pair[] inputFields = new n.Pair[2];
            inputFields[0] = new n.Pair<>("id", this.$id);
            inputFields[1] = new n.Pair<>("image", this.$image);
            Map input = n.m.e_2.u(inputFields);
            // This is wrapped under "input" to fill the mutation's single required variable.
            variables[0] = new n.Pair<>("input", input);
            Map variableMap = n.m.e_2.v(variables);
            // The response selects only id and image.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("mutation list($input: UpdateIMChatInput!) {\n  updateIMChat(input:$input){\n    id\n    image\n  }\n}\n",
                    n.m.e_2.G(variableMap), UpdateIMChatResult.class, new GsonVariablesSerializer());
            n.q.c.ObjectRef resultRef = new n.q.c.ObjectRef<>();
            n.q.c.ObjectRef errorRef = new n.q.c.ObjectRef<>();
            // The count is one, so whichever callback runs first releases the wait.
            CountDownLatch latch = new CountDownLatch(1);
            // await has no timeout, so this thread stays blocked until one callback counts down.
            Amplify.API.query(request, new UpdateIMChatImageResponseCallback(resultRef, latch),
                    new UpdateIMChatImageErrorCallback(errorRef, latch));
            // Block until one of the callbacks has run
            latch.await();
            // An error always wins over a result and is rethrown unchanged.
            Object error = errorRef.element;
            if (error != null) {
                throw (Throwable) error;
            }
            return resultRef.element;
        } catch (Throwable thrown) {
            // Every throwable is rethrown unwrapped, including an InterruptedException from await.
            throw sneakyThrow(thrown);
        }
    }

    public UpdateIMChatImageCoroutine(String id, String image, n.o.Continuation<? super UpdateIMChatImageCoroutine> continuation) {
        // The 2 matches the two arguments invoke receives.
        super(2, (n.o.Continuation) continuation);
        this.$id = id;
        this.$image = image;
    }

    @Override
    public final n.o.Continuation<n.Unit> create(Object value, n.o.Continuation<?> completion) {
        return (n.o.Continuation<n.Unit>) (n.o.Continuation) new UpdateIMChatImageCoroutine($id, $image, (n.o.Continuation) completion);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
