package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.UpdatePostCommentModel;

@n.o.j.a.e_2(c = "com.seltanex.app.network.NetworkQuery$GetupdatePostComment$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdatePostCommentCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final String content;
    public final String commentId;

    public UpdatePostCommentCoroutine(final String commentId, final String content, final n.o.d<? super UpdatePostCommentCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.commentId = commentId;
        this.content = content;
    }

    @Override
    public Object k(final Object coroutineScope, final Object continuation) {
        try {
            return ((UpdatePostCommentCoroutine) this.b(coroutineScope, (n.o.d) continuation)).o(n.l_2.a);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final n.o.d<n.l_2> b(final Object value, final n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new UpdatePostCommentCoroutine(this.commentId, this.content, (n.o.d) continuation);
    }

    @Override
    public final Object o(final Object value) throws Throwable {
        n.o.i.a coroutine_SUSPENDED = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(value);
        final n.q.c.v result = new n.q.c.v();
        final n.q.c.v result2 = new n.q.c.v();
        final CountDownLatch latch = new CountDownLatch(1);
        // Variables take the shape {input: {id: commentId, content: content}}, and the selection
        // returns id and content. The success and error callbacks count down the same latch of 1.
        Amplify.API.query(new SimpleGraphQLRequest<>("mutation update($input: UpdatePostCommentInput!){\n  updatePostComment(input:$input){\n   id\n   content\n  }\n}",
                n.m.e_2.G(n.m.e_2.v(new n.g[] {
                        new n.g<>("input", n.m.e_2.u(new n.g[] {
                                new n.g<>("id", commentId),
                                new n.g<>("content", content)}))})),
                UpdatePostCommentModel.class, new GsonVariablesSerializer()), new PostsByDateDataConsumer2(result, latch),
                new PostsByDateErrorConsumer7(result2, latch));
        // There is no timeout, so the caller's thread stays blocked until a callback fires.
        latch.await();
        // An error from the error callback is rethrown in place of any result.
        if (result2.g != null) {
            final Throwable t = (Throwable) result2.g;
            n.q.c.j_2.c(t);
            throw t;
        }
        return result.g;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
