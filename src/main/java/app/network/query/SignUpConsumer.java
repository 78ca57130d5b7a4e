/*
 * Sign-up callback that reduces the Amplify result to one flag. Whether sign-up is complete goes
 * into a shared boolean holder, and then the latch is counted down for the waiting thread.
 */
package app.network.query;

import com.amplifyframework.auth.AuthUser;
import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import java.util.concurrent.CountDownLatch;

public final class SignUpConsumer implements Consumer {
    public SignUpConsumer(Ref.BooleanRef booleanRef, CountDownLatch countDownLatch) {
        this.$result = booleanRef;
        this.$latch = countDownLatch;
    }
    public final Ref.BooleanRef $result;
    public final CountDownLatch $latch;
    @Override
    public final void accept(Object obj) {
        Ref.BooleanRef objectRef = this.$result;
        CountDownLatch countDownLatch = this.$latch;
        AuthSignUpResult result = (AuthSignUpResult) obj;
        Intrinsics.stringPlus("signUp: ", result);
        AuthUser authUser = result.getUser();
        if (authUser != null) authUser.getUserId();
        // Only the completion flag reaches the waiting caller. The user object and any other
        // result details are not passed on.
        objectRef.element = result.isSignUpComplete();
        // Counting down after the write ensures the waiter reads this flag, not the holder's
        // default of false.
        countDownLatch.countDown();
    }
}
