/*
 * Sends a createPost GraphQL mutation through Amplify and returns the parsed result, turning a
 * callback API into one blocking call inside a coroutine body. invoke and create each copy the
 * five captured post values into a new instance that holds the given continuation, and invoke then
 * runs invokeSuspend at once. invokeSuspend builds the nested input map and issues the request
 * with a success consumer and an error consumer that share one latch and two refs. It then waits
 * on the latch and either rethrows the stored error or returns the stored result.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.CreatePostModelResult;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetCreatePost$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreatePostCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Captured when the instance is made and copied into every new instance by invoke and create;
    // these values become the fields of the mutation's input object.
    public final String $userId;
    public final String $content;
    public final String $baseType;
    public final int $shareType;
    public final String $shareId;

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // The passed scope is ignored, and invokeSuspend never reads its Unit argument.
        return new CreatePostCoroutine($userId, $content, $baseType, $shareType, $shareId, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.Pair[] variables = new kotlin.Pair[1];
            kotlin.Pair[] inputFields = new kotlin.Pair[5];
            // Keys must match the CreatePostInput field names exactly, including the capital ID in
            // userID.
            inputFields[0] = new kotlin.Pair<>("userID", this.$userId);
            inputFields[1] = new kotlin.Pair<>("content", this.$content);
            inputFields[2] = new kotlin.Pair<>("baseType", this.$baseType);
            // Boxed so the map holds an Integer: a shareType of 2 is serialized as the number 2 in
            // the input object.
            inputFields[3] = new kotlin.Pair<>("shareType", new Integer(this.$shareType));
            inputFields[4] = new kotlin.Pair<>("shareId", this.$shareId);
            Map input = kotlin.collections.MapsKt.mapOf(inputFields);
            // Wrapping gives the shape the query declares, {input: {userID, content, baseType,
            // shareType, shareId}}, for $input: CreatePostInput!.
            variables[0] = new kotlin.Pair<>("input", input);
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("mutation update($input: CreatePostInput!) {\n  createPost(input: $input) {\n    id\n  }\n}",
                    kotlin.collections.MapsKt.toMap(variableMap), CreatePostModelResult.class, new GsonVariablesSerializer());
            kotlin.jvm.internal.Ref.ObjectRef resultRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            kotlin.jvm.internal.Ref.ObjectRef errorRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            CountDownLatch latch = new CountDownLatch(1);
            // The request is typed to CreatePostModelResult, the class Amplify uses to parse the
            // response data; each consumer gets its own ref plus the shared latch.
            Amplify.API.query(request, (com.amplifyframework.core.Consumer) new PostsByDateResponseConsumer4(resultRef, latch), new PostsByDateErrorConsumer17(errorRef, latch));
            // Block until one of the callbacks has run
            latch.await();
            // The error is checked before the result, so a stored error is thrown even if
            // resultRef was also filled.
            Object error = errorRef.element;
            if (error != null) {
                throw (Throwable) error;
            }
            // Null if nothing was stored in resultRef.
            return resultRef.element;
        } catch (Throwable thrown) {
            // InterruptedException from await, or the stored error, leaves the method unwrapped
            // and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public CreatePostCoroutine(String userId, String content, String baseType, int shareType, String shareId, kotlin.coroutines.Continuation<? super CreatePostCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$userId = userId;
        this.$content = content;
        this.$baseType = baseType;
        this.$shareType = shareType;
        this.$shareId = shareId;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreatePostCoroutine($userId, $content, $baseType, $shareType, $shareId, (kotlin.coroutines.Continuation) completion);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
