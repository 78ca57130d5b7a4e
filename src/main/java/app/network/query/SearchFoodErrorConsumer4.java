/*
 * Records a searchFood error for a thread that is blocked on a latch. The ApiException goes into
 * the shared ObjectRef first, and the latch is counted down second, which wakes that thread.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback. Writing result.element before countDown() guarantees the released waiting thread
 * sees this ApiException.
 */
public final class SearchFoodErrorConsumer4
        implements Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    /**
     * The latch is provided by the caller. Each call to accept lowers its count by exactly one.
     */
    public final CountDownLatch latch;

    public SearchFoodErrorConsumer4(kotlin.jvm.internal.Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef result = this.result;
        CountDownLatch latch = this.latch;
        // A value that is not an ApiException makes this cast throw, and then neither
        // result.element nor the latch changes.
        ApiException error = (ApiException) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("searchFood error: ", error);
        result.element = error;
        latch.countDown();
    }
}
