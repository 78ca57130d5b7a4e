package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Error callback for searchFood that records the ApiException, then releases the latch so the
 * waiter can rethrow or handle it.
 */
public final class SearchFoodErrorConsumer16 implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public SearchFoodErrorConsumer16(final n.q.c.v result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object e) {
        final n.q.c.v objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final ApiException apiException = (ApiException) e;

        n.q.c.j_2.j("searchFood error: ", apiException);
        objectRef.g = apiException;
        countDownLatch.countDown();
    }
}
