/*
 * Error callback for a comments-by-post request. It stores the ApiException in the shared
 * ObjectRef, where the waiting code can check it, and then wakes that code through the latch.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class GetCommentsByPostIdErrorConsumer implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public GetCommentsByPostIdErrorConsumer(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object e) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final ApiException apiException = (ApiException) e;

        kotlin.jvm.internal.Intrinsics.stringPlus("getCommentsByPostId error: ", apiException);
        // Stored before countDown, so the waiter sees the error as soon as await returns.
        objectRef.element = apiException;
        countDownLatch.countDown();
    }
}
