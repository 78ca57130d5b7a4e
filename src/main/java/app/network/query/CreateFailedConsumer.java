/*
 * Error callback that counts the shared latch down once and stores nothing of the exception, so a
 * thread waiting on the latch learns only that the call ended.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFailedConsumer implements Consumer<ApiException> {
    public final CountDownLatch $latch;

    public CreateFailedConsumer( CountDownLatch countDownLatch) {
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept( ApiException apiError) {
        Intrinsics.stringPlus("Create failed ", apiError);
        this.$latch.countDown();
    }
}
