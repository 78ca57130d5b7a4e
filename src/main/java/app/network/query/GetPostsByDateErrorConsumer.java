package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback for getPostsByDate. It stores the ApiException and releases the waiting caller,
 * which can then rethrow it.
 */
public final class GetPostsByDateErrorConsumer implements Consumer {
    public final Ref.ObjectRef $error;
    public final CountDownLatch $latch;

    public GetPostsByDateErrorConsumer(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$error = objectRef;
        this.$latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        ApiException it = (ApiException) obj;
        Intrinsics.stringPlus("getPostsByDate error: ", it);
        // Must be set before countDown, or the waiter could read the holder before it is filled.
        this.$error.element = it;
        this.$latch.countDown();
    }
}
