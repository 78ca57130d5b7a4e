/*
 * Amplify failure callback for a food search that records the ApiException in a shared holder and
 * releases a one-count latch, so the blocked caller can rethrow it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodErrorConsumer6 implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public SearchFoodErrorConsumer6(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        // The delivered value must be an ApiException; anything else fails here with
        // ClassCastException.
        ApiException error = (ApiException) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("searchFood error: ", error);
        // Must precede countDown so the released thread sees the error instead of null.
        $result.element = error;
        $latch.countDown();
    }
}
