package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Error callback that keeps the ApiException in the holder so the waiting thread can detect the
 * failure, then releases the latch.
 */
public final class GetPostsByDateErrorConsumer7 implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public GetPostsByDateErrorConsumer7(final n.q.c.v result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object e) {
        final n.q.c.v objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final ApiException apiException = (ApiException) e;

        n.q.c.j_2.j("getPostsByDate error: ", apiException);
        objectRef.g = apiException;
        countDownLatch.countDown();
    }
}
