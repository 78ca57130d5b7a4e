/*
 * Failure callback for Amplify API calls. It puts the ApiException it receives into the shared
 * holder and counts down the latch. The post-reply delete mutation in this package uses it so
 * that, after await, a non-null holder makes it throw that exception.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateErrorConsumer16 implements Consumer {
    public PostsByDateErrorConsumer16(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$result = objectRef;
        this.$latch = countDownLatch;
    }
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;
    @Override
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.$result;
        CountDownLatch countDownLatch = this.$latch;
        // The argument is cast to ApiException, so the holder always holds either that type or its
        // initial value.
        ApiException error = (ApiException) obj;
        Intrinsics.stringPlus("getPostsByDate error: ", error);
        // The exception object itself is kept, not a message, so the waiting thread can throw it
        // with its original type and stack trace.
        objectRef.element = error;
        countDownLatch.countDown();
    }
}
