/*
 * Failure handler that records the ApiException for a waiting posts-by-date caller and releases
 * its latch, so the waiter rethrows the error instead of returning data.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateErrorConsumer14 implements Consumer<ApiException> {
    public final Ref.ObjectRef $error;
    public final CountDownLatch $latch;

    public PostsByDateErrorConsumer14(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$error = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(ApiException apiException) {
        Ref.ObjectRef objectRef = this.$error;
        CountDownLatch countDownLatch = this.$latch;
        Intrinsics.stringPlus("getPostsByDate error: ", apiException);
        // If the latch were counted down first, the waiter could read the error ref while it was
        // still null and return data.
        objectRef.element = apiException;
        countDownLatch.countDown();
    }
}
