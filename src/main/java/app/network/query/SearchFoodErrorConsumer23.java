/*
 * Amplify error callback for a food search. It keeps the failing ApiException in the shared holder
 * and then opens the latch, waking the caller that waits for either outcome.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodErrorConsumer23 implements Consumer {
    public final CountDownLatch latch;
    /**
     * Holder shared with the waiting thread; this consumer overwrites its value.
     */
    public final Ref.ObjectRef result;

    public SearchFoodErrorConsumer23(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        ApiException apiException = (ApiException) obj;
        Intrinsics.stringPlus("searchFood error: ", apiException);
        objectRef.element = apiException;
        // The write happens first, so a thread returning from await is sure to see the error.
        countDownLatch.countDown();
    }
}
