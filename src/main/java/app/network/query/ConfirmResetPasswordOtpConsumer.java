/*
 * Amplify auth error callback for confirming a password reset: it records the AuthException, marks
 * the reset as failed and opens the latch.
 */
package app.network.query;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class ConfirmResetPasswordOtpConsumer implements Consumer<AuthException> {
    public final Ref.ObjectRef<Object> result;
    /**
     * Flag shared with the caller; this consumer only ever writes false to it.
     */
    public final Ref.BooleanRef resetSuccess;
    public final CountDownLatch latch;

    public ConfirmResetPasswordOtpConsumer(Ref.ObjectRef<Object> result, Ref.BooleanRef resetSuccess, CountDownLatch latch) {
        this.result = result;
        this.resetSuccess = resetSuccess;
        this.latch = latch;
    }

    @Override
    public final void accept(AuthException response) {
        Intrinsics.stringPlus("confirmResetPasswordOtp: ", response);
        result.element = response;
        resetSuccess.element = false;
        // Counted down last, after both holders are written, so a thread leaving await sees the
        // exception and the false flag.
        latch.countDown();
    }
}
