/*
 * Stores an Amplify API failure in a shared reference and opens a latch so the blocked caller can
 * rethrow it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class ErrorConsumer implements Consumer<ApiException> {
    public final String key;
    public final Ref.ObjectRef result;
    public final CountDownLatch latch;

    public ErrorConsumer(String key, Ref.ObjectRef result, CountDownLatch latch) {
        this.key = key;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException it) {
        String message = "error: " + it;
        // The error is written before countDown, so the thread returning from await is guaranteed
        // to see it.
        result.element = it;
        latch.countDown();
    }
}
