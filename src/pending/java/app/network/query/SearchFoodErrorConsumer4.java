package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback. Writing result.g before countDown() guarantees the released waiting thread
 * sees this ApiException.
 */
public final class SearchFoodErrorConsumer4
        implements Consumer {
    public final n.q.c.v result;

    public final CountDownLatch latch;

    public SearchFoodErrorConsumer4(n.q.c.v result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        n.q.c.v result = this.result;
        CountDownLatch latch = this.latch;
        ApiException error = (ApiException) value;
        n.q.c.j_2.j("searchFood error: ", error);
        result.g = error;
        latch.countDown();
    }
}
