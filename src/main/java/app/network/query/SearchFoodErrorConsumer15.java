/*
 * Error callback that records the API exception in the shared holder and then counts the latch
 * down, waking the thread that waits on it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodErrorConsumer15 implements Consumer<ApiException> {
    public final Ref.ObjectRef $error;
    public final CountDownLatch $latch;

    public SearchFoodErrorConsumer15( Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$error = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept( ApiException apiError) {
        Intrinsics.stringPlus("searchFood error: ", apiError);
        // The write precedes countDown, so the latch guarantees the waiter sees this exception
        // when it checks the holder after await.
        this.$error.element = apiError;
        this.$latch.countDown();
    }
}
