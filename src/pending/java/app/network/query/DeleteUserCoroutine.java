package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteUser;

/**
 * Runs the deleteUserBookMarked mutation for userId and bookmarkId and blocks until one of the
 * callbacks answers.
 */
@n.o.j.a.e_2(c = "com.seltanex.app.network.NetworkQuery$deleteUser$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteUserCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final String userId;
    public final String bookmarkId;

    public DeleteUserCoroutine(final String userId, final String bookmarkId, final n.o.d<? super DeleteUserCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.userId = userId;
        this.bookmarkId = bookmarkId;
    }

    @Override
    public Object k(final Object coroutineScope, final Object continuation) {
        try {
            return ((DeleteUserCoroutine) this.b(coroutineScope, (n.o.d) continuation)).o(n.l_2.a);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final n.o.d<n.l_2> b(final Object value, final n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new DeleteUserCoroutine(this.userId, this.bookmarkId, (n.o.d) continuation);
    }

    @Override
    public final Object o(final Object value) throws Throwable {
        n.o.i.a coroutine_SUSPENDED = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(value);
        final n.q.c.v result = new n.q.c.v();
        final n.q.c.v result2 = new n.q.c.v();
        final CountDownLatch latch = new CountDownLatch(1);
        // Variables take the shape {input: {userId, bookmarkId}}. Both callbacks share the
        // one-count latch.
        Amplify.API.query(new SimpleGraphQLRequest<>("mutation list($input:DeleteUserBookMarkedInput!){\n" +
                        "  deleteUserBookMarked(input:$input){\n" +
                        "    id\n" +
                        "  }\n" +
                        "}", n.m.e_2.G(n.m.e_2.v(new n.g[] {
                        new n.g<>("input", n.m.e_2.u(new n.g[] {
                                new n.g<>("userId", userId),
                                new n.g<>("bookmarkId", bookmarkId)}))})), DeleteUser.class, new GsonVariablesSerializer()),
                new SearchFoodResponseListener(result, latch), new SearchFoodErrorThirdConsumer(result2, latch));
        // Waits with no timeout.
        latch.await();
        // When the error holder is set, its value is rethrown. Otherwise the data is returned,
        // possibly null.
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
