/*
 * Error callback that puts the ApiException into the shared holder and then releases the latch, so
 * the thread blocked in await can read it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GetPostsByDateErrorRetryConsumer implements Consumer<ApiException> {
    public final ObjectRef result;
    public final CountDownLatch latch;

    public GetPostsByDateErrorRetryConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException apiException) {
        Intrinsics.stringPlus("getPostsByDate error: ", apiException);
        this.result.element = apiException;
        // The store comes first, and the latch's happens-before rule makes it visible to the
        // waiter.
        this.latch.countDown();
    }
}
