/*
 * Error callback for the posts-by-date request that stores the failing ApiException in the shared
 * slot and then opens the latch for the waiting caller.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateErrorResultConsumer implements Consumer {

    public final Ref.ObjectRef result;
    public final CountDownLatch latch;

    public PostsByDateErrorResultConsumer(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(Object value) {
        Ref.ObjectRef result = this.result;
        CountDownLatch countDownLatch = this.latch;
        ApiException apiException = (ApiException) value;
        Intrinsics.stringPlus("getPostsByDate error: ", apiException);
        // The waiting code checks this slot after the latch opens, and any non-null value means
        // the request failed.
        result.element = apiException;
        // The latch is counted down only after the exception is stored, so the waiter cannot miss
        // it.
        countDownLatch.countDown();
    }
}
