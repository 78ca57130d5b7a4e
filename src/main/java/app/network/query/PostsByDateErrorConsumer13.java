/*
 * Failure handler for a posts-by-date request: it records the ApiException in the shared error
 * ref, which the waiter checks first, then counts the latch down to release it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateErrorConsumer13 implements Consumer<ApiException> {
    public final Ref.ObjectRef $error;
    public final CountDownLatch $latch;

    public PostsByDateErrorConsumer13(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$error = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(ApiException apiException) {
        Ref.ObjectRef objectRef = this.$error;
        CountDownLatch countDownLatch = this.$latch;
        Intrinsics.stringPlus("getPostsByDate error: ", apiException);
        // Storing before countDown matters, because CountDownLatch makes this write visible to the
        // thread that returns from await.
        objectRef.element = apiException;
        countDownLatch.countDown();
    }
}
