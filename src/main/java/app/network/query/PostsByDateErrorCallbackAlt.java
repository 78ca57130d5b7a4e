/*
 * Handles errors from the posts-by-date call: the ApiException goes into the shared errorRef, then
 * the shared latch is counted down to free the thread waiting for the call to end.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateErrorCallbackAlt implements Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef<ApiException> $errorRef;
    public final CountDownLatch $latch;

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef<ApiException> errorRef = this.$errorRef;
        CountDownLatch latch = this.$latch;
        ApiException error = (ApiException) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("getPostsByDate error: ", error);
        // Written before countDown, so the value is visible to the waiter once its await returns.
        errorRef.element = error;
        latch.countDown();
    }

    public PostsByDateErrorCallbackAlt(kotlin.jvm.internal.Ref.ObjectRef<ApiException> errorRef, CountDownLatch latch) {
        this.$errorRef = errorRef;
        this.$latch = latch;
    }
}
