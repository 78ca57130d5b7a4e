/*
 * Amplify error callback for a food search. It stores the ApiException in a holder shared with the
 * blocked caller and then counts the latch down once so the caller can continue.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodErrorConsumer42 implements Consumer {
    public final CountDownLatch latch;
    /**
     * Holder for the failure; this class only writes to it.
     */
    public final Ref.ObjectRef result;

    public SearchFoodErrorConsumer42(Ref.ObjectRef result, CountDownLatch countDownLatch) {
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
        // Counted down after the store, so the exception is visible to the thread woken by await.
        countDownLatch.countDown();
    }
}
