/*
 * Failure callback for an auth call: it keeps the AuthException, sets the shared boolean flag to
 * false and releases the latch. A waiter then sees both the exception and flag.element false.
 */
package app.network.query;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResendOtpConsumer implements Consumer<AuthException> {
    public final ObjectRef result;
    public final BooleanRef flag;
    public final CountDownLatch latch;

    public ResendOtpConsumer(ObjectRef result, BooleanRef flag, CountDownLatch latch) {
        this.result = result;
        this.flag = flag;
        this.latch = latch;
    }

    @Override
    public final void accept(AuthException authException) {
        Intrinsics.stringPlus("resendOtp: ", authException);
        this.result.element = authException;
        // Clearing the flag here lets the waiter tell failure apart just by the flag, without
        // looking at result.
        this.flag.element = false;
        // The latch is counted down last, so both writes above are visible once await returns.
        this.latch.countDown();
    }
}
