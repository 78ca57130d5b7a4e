package app.network.query;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback for the user-sub lookup. The AuthException is stored before countDown(), so the
 * released waiting thread finds it in result.g.
 */
public final class AuthSessionErrorConsumer
        implements Consumer {
    public final n.q.c.v result;

    public final CountDownLatch latch;

    public AuthSessionErrorConsumer(n.q.c.v result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        n.q.c.v result = this.result;
        CountDownLatch latch = this.latch;
        AuthException error = (AuthException) value;
        n.q.c.j_2.j("authRetrieveUserSub: ", error);
        result.g = error;
        latch.countDown();
    }
}
