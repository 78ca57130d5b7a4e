/*
 * Error callback for the preferred-username update. It keeps the ApiException in the shared
 * ObjectRef for the waiting code and then counts the latch down to release it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class UpdatePreferredUsernameErrorConsumer implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public UpdatePreferredUsernameErrorConsumer(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object e) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final ApiException apiException = (ApiException) e;

        kotlin.jvm.internal.Intrinsics.stringPlus("updatePreferredUsername: e: ", apiException);
        // Set before countDown, so that after await the waiter finds the error and can tell the
        // call failed.
        objectRef.element = apiException;
        countDownLatch.countDown();
    }
}
