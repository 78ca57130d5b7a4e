/*
 * Error callback for the posts-by-date request that records the ApiException in the shared slot
 * and then wakes the single waiting caller through the latch.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateErrorStoringConsumer implements Consumer {

    public final Ref.ObjectRef result;
    public final CountDownLatch latch;

    public PostsByDateErrorStoringConsumer(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(Object value) {
        Ref.ObjectRef result = this.result;
        CountDownLatch countDownLatch = this.latch;
        ApiException apiException = (ApiException) value;
        Intrinsics.stringPlus("getPostsByDate error: ", apiException);
        // A caller waiting on the same latch reads this slot, and a non-null exception there
        // signals failure.
        result.element = apiException;
        // The countdown follows the write, so the exception is visible to the waiting thread when
        // it resumes.
        countDownLatch.countDown();
    }
}
