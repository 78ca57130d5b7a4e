/*
 * Error callback for a posts-by-date request. It records the ApiException in the shared ObjectRef
 * and then counts the latch down, so the waiting code can wake and check for the error.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class GetPostsByDateErrorCallback implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public GetPostsByDateErrorCallback(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object e) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final ApiException apiException = (ApiException) e;

        kotlin.jvm.internal.Intrinsics.stringPlus("getPostsByDate error: ", apiException);
        // Must come before countDown, because writes made before countDown are visible to a thread
        // that returns from await.
        objectRef.element = apiException;
        countDownLatch.countDown();
    }
}
