/*
 * Amplify error callback that only counts the shared latch down once to release the waiting
 * thread. It keeps nothing of the ApiException, so no part of the failure reaches the waiter.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer2 implements Consumer {
    public final CountDownLatch latch;

    public ErrorLogConsumer2(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        CountDownLatch countDownLatch = this.latch;
        Intrinsics.stringPlus("error: ", (ApiException) obj);
        countDownLatch.countDown();
    }
}
