/*
 * Error callback for the food search call that stores the ApiException in the shared holder, then
 * counts the latch down.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class SearchFoodErrorConsumer9 implements Consumer<ApiException> {
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public SearchFoodErrorConsumer9(Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException error) {
        Intrinsics.stringPlus("searchFood error: ", error);
        // The exception is stored before countDown, so the thread leaving await reads this
        // exception rather than a stale value.
        result.element = error;
        latch.countDown();
    }
}
