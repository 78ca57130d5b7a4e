/*
 * Failure callback for the food search: the ApiException goes into the holder and the latch is
 * counted down once.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class SearchFoodFailureConsumer implements Consumer<ApiException> {
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public SearchFoodFailureConsumer(Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException error) {
        Intrinsics.stringPlus("searchFood error: ", error);
        result.element = error;
        // Counting down after the write ensures the released thread sees the stored exception.
        latch.countDown();
    }
}
