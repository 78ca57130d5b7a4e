/*
 * Edits the text of one post comment through an Amplify GraphQL mutation, wrapped as a Kotlin
 * suspend lambda. invoke builds a fresh instance with create and runs invokeSuspend, which hands
 * off to o. o sends the request and blocks its thread on a one-count latch until a callback counts
 * it down. The callbacks share two ObjectRef holders with o: an error found in the second is
 * thrown, and otherwise the first holder's data is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.UpdatePostCommentModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdatePostComment$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdatePostCommentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String content;
    public final String commentId;

    // Arguments arrive in the order commentId then content, and create must keep that order when
    // it copies them.
    public UpdatePostCommentCoroutine(final String commentId, final String content, final kotlin.coroutines.Continuation<? super UpdatePostCommentCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.commentId = commentId;
        this.content = content;
    }

    @Override
    public Object invoke(final Object coroutineScope, final Object continuation) {
        try {
            // The body runs to completion inside this call and never suspends, so the result comes
            // back directly.
            return ((UpdatePostCommentCoroutine) this.create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        } catch (Throwable t) {
            // Throwables, including checked ones from await or the stored error, propagate
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdatePostCommentCoroutine(this.commentId, this.content, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        try {
            return o(value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Object o(final Object value) throws Throwable {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before any request is sent.
        kotlin.ResultKt.throwOnFailure(value);
        final kotlin.jvm.internal.Ref.ObjectRef result = new kotlin.jvm.internal.Ref.ObjectRef();
        final kotlin.jvm.internal.Ref.ObjectRef result2 = new kotlin.jvm.internal.Ref.ObjectRef();
        final CountDownLatch latch = new CountDownLatch(1);
        // The id and content pair forms the input. For example, commentId "c3" and content "hi"
        // give {"input":{"id":"c3","content":"hi"}}. The reply asks for id and content and is
        // decoded as UpdatePostCommentModel.
        Amplify.API.query(new SimpleGraphQLRequest<>("mutation update($input: UpdatePostCommentInput!){\n  updatePostComment(input:$input){\n   id\n   content\n  }\n}",
                kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[] {
                        new kotlin.Pair<>("input", kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] {
                                new kotlin.Pair<>("id", commentId),
                                new kotlin.Pair<>("content", content)}))})),
                UpdatePostCommentModel.class, new GsonVariablesSerializer()), new PostsByDateDataConsumer2(result, latch),
                new PostsByDateErrorConsumer7(result2, latch));
        // Blocks until a callback counts down; there is no timeout.
        latch.await();
        // Checked first, so an error wins over any data.
        if (result2.element != null) {
            final Throwable t = (Throwable) result2.element;
            kotlin.jvm.internal.Intrinsics.checkNotNull(t);
            throw t;
        }
        // Returns the stored response data as is.
        return result.element;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
