/*
 * Amplify error callback for a posts-by-date request. It stores the ApiException in the shared
 * holder, then counts the latch down so the blocked caller wakes and finds the error.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateErrorConsumer10 implements Consumer {
    public final CountDownLatch latch;
    /**
     * Holder owned by the waiting code; this class only writes to it.
     */
    public final Ref.ObjectRef result;

    public GetPostsByDateErrorConsumer10(Ref.ObjectRef result, CountDownLatch countDownLatch) {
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
        // Called only after the write, so the waiter is sure to see the exception once await
        // returns.
        countDownLatch.countDown();
    }
}
