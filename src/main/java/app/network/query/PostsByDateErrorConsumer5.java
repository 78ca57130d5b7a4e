/*
 * Amplify failure callback that records the delivered ApiException in a shared holder and releases
 * a one-count latch, so the waiting caller can rethrow it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateErrorConsumer5 implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public PostsByDateErrorConsumer5(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        // The cast requires an ApiException; any other value throws ClassCastException here,
        // before the holder is touched.
        ApiException error = (ApiException) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("getPostsByDate error: ", error);
        // Written before countDown so the waiting thread finds a non-null error and rethrows it.
        $result.element = error;
        $latch.countDown();
    }
}
