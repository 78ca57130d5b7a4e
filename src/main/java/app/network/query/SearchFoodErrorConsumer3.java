/*
 * Delivers a searchFood failure to a waiting thread. accept places the ApiException in the
 * ObjectRef it was built with and then counts down the latch it shares with that thread.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback. The error lands in result.element before countDown(), so the thread released from
 * await() can check it.
 */
public final class SearchFoodErrorConsumer3
        implements Consumer {
    /**
     * The ObjectRef is a mutable box that both this callback and the waiting thread can see. Only
     * element changes.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public final CountDownLatch latch;

    public SearchFoodErrorConsumer3(kotlin.jvm.internal.Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef result = this.result;
        CountDownLatch latch = this.latch;
        // When the value is not an ApiException, the cast throws before anything is stored or
        // counted down.
        ApiException error = (ApiException) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("searchFood error: ", error);
        result.element = error;
        latch.countDown();
    }
}
