/*
 * Amplify error callback for a food search. It places the ApiException into the shared holder and
 * then counts down the latch the caller is blocked on, which lets the caller resume.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodErrorConsumer32 implements Consumer {
    public final CountDownLatch latch;
    /**
     * Receives the exception; the waiting code reads it after await returns.
     */
    public final Ref.ObjectRef result;

    public SearchFoodErrorConsumer32(Ref.ObjectRef result, CountDownLatch countDownLatch) {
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
        // Ordered after the assignment so the released thread is sure to see the new value.
        countDownLatch.countDown();
    }
}
