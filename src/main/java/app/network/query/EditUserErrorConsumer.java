/*
 * Failure handler for an edit-user request: it stores the ApiException in the shared error ref and
 * then releases the waiting latch, so the waiter rethrows the error.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EditUserErrorConsumer implements Consumer<ApiException> {
    public final Ref.ObjectRef $error;
    public final CountDownLatch $latch;
    public final String $userId;

    public EditUserErrorConsumer(String str, Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$userId = str;
        this.$error = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(ApiException apiException) {
        Ref.ObjectRef objectRef = this.$error;
        CountDownLatch countDownLatch = this.$latch;
        Intrinsics.stringPlus("editUser failed ", apiException);
        // The error is written before countDown, which makes it visible to the thread returning
        // from await.
        objectRef.element = apiException;
        countDownLatch.countDown();
    }
}
