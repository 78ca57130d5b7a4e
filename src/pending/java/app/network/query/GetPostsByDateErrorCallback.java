package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Error callback that stores the ApiException before countDown, so once await returns the waiter
 * can see that the request failed.
 */
public final class GetPostsByDateErrorCallback implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public GetPostsByDateErrorCallback(final n.q.c.v result, final CountDownLatch latch) {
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
