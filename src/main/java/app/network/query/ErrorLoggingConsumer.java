/*
 * Error callback for an Amplify API request: it stores the ApiException in a shared holder and
 * then releases the one latch that a blocked caller is waiting on, so that the caller can rethrow
 * the error.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ErrorLoggingConsumer implements Consumer<ApiException> {
    public final CountDownLatch $latch;
    public final String $prefix;
    public final ObjectRef $result;

    public ErrorLoggingConsumer(String str, ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$prefix = str;
        this.$result = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(ApiException apiException) {
        String message = "error: ";
        Intrinsics.stringPlus(message, apiException);
        // The exception is stored before countDown so that the thread returning from await is
        // guaranteed to see it.
        this.$result.element = apiException;
        this.$latch.countDown();
    }
}
