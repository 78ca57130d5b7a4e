/*
 * Failure handler that puts the ApiException into the error ref shared with a waiting caller, then
 * counts the latch down from one to zero.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateErrorConsumer15 implements Consumer<ApiException> {
    public final Ref.ObjectRef $error;
    public final CountDownLatch $latch;

    public PostsByDateErrorConsumer15(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$error = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(ApiException apiException) {
        Ref.ObjectRef objectRef = this.$error;
        CountDownLatch countDownLatch = this.$latch;
        Intrinsics.stringPlus("getPostsByDate error: ", apiException);
        // A non-null value here makes the waiter throw this exception rather than return; writing
        // it before countDown keeps it visible after await.
        objectRef.element = apiException;
        countDownLatch.countDown();
    }
}
