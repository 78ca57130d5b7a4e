/*
 * Error callback that only releases a latch. It counts down once per error and keeps no copy of
 * the ApiException, so a waiter cannot tell failure from success by the latch alone.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class ErrorLatchConsumer implements Consumer {
    public final CountDownLatch latch;

    public ErrorLatchConsumer(final CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void accept(Object e) {
        final CountDownLatch latch = this.latch;
        final ApiException apiException = (ApiException) e;

        kotlin.jvm.internal.Intrinsics.stringPlus("error: ", apiException);
        latch.countDown();
    }
}
