/*
 * Captures a failed API call for a thread blocked on a latch. accept casts the value to
 * ApiException, stores it in the shared ObjectRef, and then counts down the latch. The waiter,
 * once released, finds the error in result.element.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateErrorConsumer4
        implements Consumer {
    /**
     * This ref is shared with the thread that waits on the latch. That thread reads element only
     * after await() returns.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public final CountDownLatch latch;

    public PostsByDateErrorConsumer4(kotlin.jvm.internal.Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef result = this.result;
        CountDownLatch latch = this.latch;
        ApiException error = (ApiException) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("getPostsByDate error: ", error);
        result.element = error;
        // The countDown comes after the store so that the waiter never wakes before element is
        // set.
        latch.countDown();
    }
}
