/*
 * Success handler for a password-reset request: it sets the shared boolean ref to true and
 * releases the latch, so the waiter learns that the call succeeded.
 */
package app.network.query;

import com.amplifyframework.auth.result.AuthResetPasswordResult;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResetPasswordEmailConsumer implements Consumer<AuthResetPasswordResult> {
    public final Ref.BooleanRef $result;
    public final CountDownLatch $latch;

    public ResetPasswordEmailConsumer(Ref.BooleanRef booleanRef, CountDownLatch countDownLatch) {
        this.$result = booleanRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(AuthResetPasswordResult authResetPasswordResult) {
        Ref.BooleanRef booleanRef = this.$result;
        CountDownLatch countDownLatch = this.$latch;
        Intrinsics.stringPlus("resetPasswordEmail: ", authResetPasswordResult);
        // Any result sets the flag, since the result's own fields are not checked; the write comes
        // before countDown so the waiter sees it.
        booleanRef.element = true;
        countDownLatch.countDown();
    }
}
