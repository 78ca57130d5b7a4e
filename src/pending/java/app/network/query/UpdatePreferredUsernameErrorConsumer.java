package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Error callback for updatePreferredUsername that stores the ApiException for the waiter to
 * inspect, then releases the latch.
 */
public final class UpdatePreferredUsernameErrorConsumer implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public UpdatePreferredUsernameErrorConsumer(final n.q.c.v result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object e) {
        final n.q.c.v objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final ApiException apiException = (ApiException) e;

        n.q.c.j_2.j("updatePreferredUsername: e: ", apiException);
        objectRef.g = apiException;
        // The latch is released after the store so the waiter sees the exception.
        countDownLatch.countDown();
    }
}
