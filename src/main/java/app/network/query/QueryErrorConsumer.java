/*
 * Generic Amplify API error callback that stores the ApiException in the shared holder and counts
 * the latch down.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class QueryErrorConsumer implements Consumer<ApiException> {
    public final String requestKey;
    /**
     * Set to the ApiException before the countdown, so the waiting thread sees it once await
     * returns.
     */
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public QueryErrorConsumer(String requestKey, Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.requestKey = requestKey;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException error) {
        Intrinsics.stringPlus("error: ", error);
        result.element = error;
        latch.countDown();
    }
}
