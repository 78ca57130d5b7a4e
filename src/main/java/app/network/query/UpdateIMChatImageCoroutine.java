/*
 * Runs an updateIMChat GraphQL mutation that sets a chat's image, blocking the coroutine's thread
 * until Amplify answers. invoke and create copy the captured id and image into a fresh instance,
 * and invoke then calls invokeSuspend. invokeSuspend builds {input: {id, image}} and passes a
 * success consumer and an error consumer that share one latch and two refs. It then waits and
 * either rethrows the error or returns the result parsed as UpdateIMChatResult.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.UpdateIMChatResult;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdateIMChatImage$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdateIMChatImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // These identify the chat and the new image; both become fields of the input object.
    public final String $id;
    public final String $image;

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        return new UpdateIMChatImageCoroutine($id, $image, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.Pair[] variables = new kotlin.Pair[1];
            kotlin.Pair[] inputFields = new kotlin.Pair[2];
            inputFields[0] = new kotlin.Pair<>("id", this.$id);
            inputFields[1] = new kotlin.Pair<>("image", this.$image);
            // Only id and image go into the input, and the mutation selects back id and image.
            Map input = kotlin.collections.MapsKt.mapOf(inputFields);
            variables[0] = new kotlin.Pair<>("input", input);
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("mutation list($input: UpdateIMChatInput!) {\n  updateIMChat(input:$input){\n    id\n    image\n  }\n}\n",
                    kotlin.collections.MapsKt.toMap(variableMap), UpdateIMChatResult.class, new GsonVariablesSerializer());
            kotlin.jvm.internal.Ref.ObjectRef resultRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            kotlin.jvm.internal.Ref.ObjectRef errorRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new GetPostsByDateResponseMirrorConsumer(resultRef, latch),
                    new GetPostsByDateErrorConsumer6(errorRef, latch));
            // Block until one of the callbacks has run
            latch.await();
            // The error wins over the result: a set errorRef is thrown even if resultRef is also
            // filled.
            Object error = errorRef.element;
            if (error != null) {
                throw (Throwable) error;
            }
            return resultRef.element;
        } catch (Throwable thrown) {
            // The stored ApiException, or an InterruptedException from await, leaves the method
            // unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public UpdateIMChatImageCoroutine(String id, String image, kotlin.coroutines.Continuation<? super UpdateIMChatImageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$id = id;
        this.$image = image;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateIMChatImageCoroutine($id, $image, (kotlin.coroutines.Continuation) completion);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast performs no check, so any Throwable passes through as it
        // is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
