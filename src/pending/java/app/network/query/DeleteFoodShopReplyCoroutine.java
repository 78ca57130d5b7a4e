package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteFoodShopReplyResult;

@n.o.j.a.e_2(c = "com.seltanex.app.network.NetworkQuery$GetDeleteFoodShopReply$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteFoodShopReplyCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final String replyId;

    public DeleteFoodShopReplyCoroutine(final String replyId, final n.o.d<? super DeleteFoodShopReplyCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.replyId = replyId;
    }

    @Override
    public Object k(final Object coroutineScope, final Object continuation) {
        try {
            return ((DeleteFoodShopReplyCoroutine) this.b(coroutineScope, (n.o.d) continuation)).o(n.l_2.a);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final n.o.d<n.l_2> b(final Object value, final n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new DeleteFoodShopReplyCoroutine(this.replyId, (n.o.d) continuation);
    }

    @Override
    public final Object o(final Object value) throws Throwable {
        n.o.i.a coroutine_SUSPENDED = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(value);
        final n.q.c.v result = new n.q.c.v();
        final n.q.c.v result2 = new n.q.c.v();
        final CountDownLatch latch = new CountDownLatch(1);
        // Sends the mutation with variables {input: {id: replyId}}. Both callbacks share one latch
        // of count 1, so whichever runs first releases the await below.
        Amplify.API.query(new SimpleGraphQLRequest<>(
                        "mutation update($input: DeleteFoodShopReplyInput!) {\n" +
                        "  deleteFoodShopReply(input:$input){\n" +
                        "    id\n" +
                        "  }\n" +
                        "}\n", n.m.e_2.G(n.m.e_2.v(new n.g[] {
                        new n.g<>("input", e.p.a.h.e0(new n.g<>("id", replyId)))})), DeleteFoodShopReplyResult.class, new GsonVariablesSerializer()),
                new GetPostsByDateResponseCallback(result, latch), new PostsByDateErrorConsumer14(result2, latch));
        // Blocks the calling thread, with no timeout, until one callback counts down.
        latch.await();
        // A stored error takes precedence: it is rethrown and the success value is not returned.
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
