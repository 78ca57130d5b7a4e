/*
 * Error callback that releases a single waiting caller when a request fails, without storing the
 * exception anywhere.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReleaseConsumer implements Consumer {

    public final String name;
    public final CountDownLatch latch;

    public ErrorReleaseConsumer(String name, CountDownLatch countDownLatch) {
        this.name = name;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(Object value) {
        CountDownLatch countDownLatch = this.latch;
        Intrinsics.stringPlus("error: ", (ApiException) value);
        // Nothing is written to a shared slot, so the waiter resumes and sees only what the
        // success path left, which is null if nothing was set.
        countDownLatch.countDown();
    }
}
