package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Error callback that keeps the ApiException so the waiting thread can rethrow it, then releases
 * the latch.
 */
public final class GetCommentsByPostIdErrorConsumer implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public GetCommentsByPostIdErrorConsumer(final n.q.c.v result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object e) {
        final n.q.c.v objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final ApiException apiException = (ApiException) e;

        n.q.c.j_2.j("getCommentsByPostId error: ", apiException);
        // The exception is stored first because the waiter checks it after countDown.
        objectRef.g = apiException;
        countDownLatch.countDown();
    }
}
