package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback for a count-1 latch. The store precedes countDown(), so the waiting thread sees
 * the error and can rethrow it.
 */
public final class PostsByDateErrorConsumer4
        implements Consumer {
    public final n.q.c.v result;

    public final CountDownLatch latch;

    public PostsByDateErrorConsumer4(n.q.c.v result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        n.q.c.v result = this.result;
        CountDownLatch latch = this.latch;
        ApiException error = (ApiException) value;
        n.q.c.j_2.j("getPostsByDate error: ", error);
        result.g = error;
        latch.countDown();
    }
}
