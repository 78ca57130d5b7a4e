/*
 * Error callback for the getPostsByDate request: it records the ApiException in the shared holder,
 * then counts down the shared one-count latch so that a blocked caller can resume and see the
 * error.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GetPostsByDateErrorConsumer3 implements Consumer<ApiException> {
    public final CountDownLatch latch;
    public final ObjectRef result;

    public GetPostsByDateErrorConsumer3(ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.result = objectRef;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(ApiException error) {
        String message = "获取所有消息通知getPostsByDate error: ";
        Intrinsics.stringPlus(message, error);
        // Assigning before countDown matters: the latch's release guarantees that the waiting
        // thread reads this value after await.
        this.result.element = error;
        this.latch.countDown();
    }
}
