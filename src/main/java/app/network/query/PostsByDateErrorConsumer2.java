package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback for one latch of count 1. Storing before countDown() guarantees the waiting
 * thread finds the error in result.element.
 */
public final class PostsByDateErrorConsumer2
        implements Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public final CountDownLatch latch;

    public PostsByDateErrorConsumer2(kotlin.jvm.internal.Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef result = this.result;
        CountDownLatch latch = this.latch;
        ApiException error = (ApiException) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("getPostsByDate error: ", error);
        result.element = error;
        latch.countDown();
    }
}
