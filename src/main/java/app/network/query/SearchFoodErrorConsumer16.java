/*
 * Error callback for a food search. It stores the ApiException in the shared ObjectRef so the
 * waiting code can see the failure, and then counts the latch down to release it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class SearchFoodErrorConsumer16 implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public SearchFoodErrorConsumer16(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object e) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final ApiException apiException = (ApiException) e;

        kotlin.jvm.internal.Intrinsics.stringPlus("searchFood error: ", apiException);
        // Written ahead of countDown; the latch guarantees that the released thread observes this
        // write.
        objectRef.element = apiException;
        countDownLatch.countDown();
    }
}
