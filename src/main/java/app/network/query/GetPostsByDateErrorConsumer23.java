/*
 * Amplify error callback for a posts-by-date request. It records the ApiException in a holder
 * shared with the waiting thread, then releases that thread through the latch.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateErrorConsumer23 implements Consumer {
    public final CountDownLatch latch;
    /**
     * Written once per error; any earlier value in the holder is replaced.
     */
    public final Ref.ObjectRef result;

    public GetPostsByDateErrorConsumer23(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        ApiException apiException = (ApiException) obj;
        Intrinsics.stringPlus("getPostsByDate error: ", apiException);
        objectRef.element = apiException;
        // The order matters: writing first and counting down second makes the exception visible to
        // the thread returning from await.
        countDownLatch.countDown();
    }
}
