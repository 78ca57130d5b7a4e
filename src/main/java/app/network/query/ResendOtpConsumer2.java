/*
 * Success callback for an auth call that reduces its result to one flag, whether sign-up is
 * complete, and then releases the waiting thread.
 */
package app.network.query;

import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResendOtpConsumer2 implements Consumer<AuthSignUpResult> {
    public final Ref.BooleanRef $result;
    public final CountDownLatch $latch;

    public ResendOtpConsumer2( Ref.BooleanRef booleanRef, CountDownLatch countDownLatch) {
        this.$result = booleanRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept( AuthSignUpResult authSignUpResult) {
        Intrinsics.stringPlus("resendOtp: ", authSignUpResult);
        // Written before countDown so the waiter reads it after await; a result whose sign-up is
        // not complete leaves false in the holder.
        this.$result.element = authSignUpResult.isSignUpComplete();
        this.$latch.countDown();
    }
}
