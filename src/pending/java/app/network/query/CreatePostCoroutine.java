package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.CreatePostModelResult;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Suspend block that creates a post from the captured fields and returns the
 * CreatePostModelResult, blocking until Amplify answers.
 */
@n.o.j.a.DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetCreatePost$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreatePostCoroutine extends n.o.j.a.SuspendLambda implements n.q.b.Function2 {
    public final String $userId;
    public final String $content;
    public final String $baseType;
    public final int $shareType;
    public final String $shareId;

    @Override
    public Object invoke(Object scope, Object continuation) {
        n.o.Continuation completion = (n.o.Continuation) continuation;
        return new CreatePostCoroutine($userId, $content, $baseType, $shareType, $shareId, completion).invokeSuspend(n.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            n.Pair[] variables = new n.Pair[1];
            // The keys must match the CreatePostInput field names exactly, including the casing of
            // userID.
            n.Pair[] inputFields = new n.Pair[5];
            inputFields[0] = new n.Pair<>("userID", this.$userId);
            inputFields[1] = new n.Pair<>("content", this.$content);
            inputFields[2] = new n.Pair<>("baseType", this.$baseType);
            // shareType is boxed so it fits the Object-valued map.
            inputFields[3] = new n.Pair<>("shareType", new Integer(this.$shareType));
            inputFields[4] = new n.Pair<>("shareId", this.$shareId);
            Map input = n.m.e_2.u(inputFields);
            // The fields are nested under "input" because the mutation declares a single required
            // $input variable.
            variables[0] = new n.Pair<>("input", input);
            Map variableMap = n.m.e_2.v(variables);
            // Only the new post's id is selected, so the result carries nothing else.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("mutation update($input: CreatePostInput!) {\n  createPost(input: $input) {\n    id\n  }\n}",
                    n.m.e_2.G(variableMap), CreatePostModelResult.class, new GsonVariablesSerializer());
            n.q.c.ObjectRef resultRef = new n.q.c.ObjectRef<>();
            n.q.c.ObjectRef errorRef = new n.q.c.ObjectRef<>();
            // The count is one, so whichever callback runs first releases the wait.
            CountDownLatch latch = new CountDownLatch(1);
            // await has no timeout, so this thread stays blocked until one callback counts down.
            Amplify.API.query(request, new CreatePostResponseCallback(resultRef, latch), new CreatePostErrorCallback(errorRef, latch));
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

    public CreatePostCoroutine(String userId, String content, String baseType, int shareType, String shareId, n.o.Continuation<? super CreatePostCoroutine> continuation) {
        // The 2 matches the two arguments invoke receives.
        super(2, (n.o.Continuation) continuation);
        this.$userId = userId;
        this.$content = content;
        this.$baseType = baseType;
        this.$shareType = shareType;
        this.$shareId = shareId;
    }

    @Override
    public final n.o.Continuation<n.Unit> create(Object value, n.o.Continuation<?> completion) {
        return (n.o.Continuation<n.Unit>) (n.o.Continuation) new CreatePostCoroutine($userId, $content, $baseType, $shareType, $shareId, (n.o.Continuation) completion);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
