/*
 * Amplify error callback for a food search. It saves the ApiException in a holder shared with the
 * waiting thread, then counts the one-count latch down to release that thread.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodErrorConsumer19 implements Consumer {
    public final CountDownLatch latch;
    /**
     * Written only here, with the exception from the failed call.
     */
    public final Ref.ObjectRef result;

    public SearchFoodErrorConsumer19(Ref.ObjectRef result, CountDownLatch countDownLatch) {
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
        // Called after the write, so await's return is sure to make the stored exception visible
        // to the waiter.
        countDownLatch.countDown();
    }
}
