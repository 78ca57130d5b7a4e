/*
 * Receives the ApiException from a failed food search, keeps it in the shared holder and opens the
 * latch for the blocked caller.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class SearchFoodErrorHandler implements Consumer<ApiException> {
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public SearchFoodErrorHandler(Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException error) {
        Intrinsics.stringPlus("searchFood error: ", error);
        // The holder is overwritten, not merged, so a second call would replace the first error.
        result.element = error;
        latch.countDown();
    }
}
