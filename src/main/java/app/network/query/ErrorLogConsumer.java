/*
 * Failure handler that only releases a shared latch; the ApiException is not stored, so a waiter
 * on that latch cannot tell this failure from a success by the latch alone.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer implements Consumer<ApiException> {
    public final CountDownLatch $latch;

    public ErrorLogConsumer(CountDownLatch countDownLatch) {
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(ApiException apiException) {
        CountDownLatch countDownLatch = this.$latch;
        Intrinsics.stringPlus("error: ", apiException);
        countDownLatch.countDown();
    }
}
