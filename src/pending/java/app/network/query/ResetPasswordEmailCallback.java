package app.network.query;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback for a password reset: it stores the AuthException as the result and marks
 * success false.
 */
public final class ResetPasswordEmailCallback implements Consumer {
    public final n.q.c.ObjectRef<Object> $resultRef;
    public final n.q.c.BooleanRef $successRef;
    public final CountDownLatch $latch;

    @Override
    public final void accept(Object value) {
        n.q.c.ObjectRef<Object> resultRef = this.$resultRef;
        n.q.c.BooleanRef successRef = this.$successRef;
        CountDownLatch latch = this.$latch;
        AuthException error = (AuthException) value;
        n.q.c.Intrinsics.stringPlus("resetPasswordEmail: ", error);
        // The result slot holds the exception itself, so readers must check successRef before
        // treating it as data.
        resultRef.element = error;
        successRef.element = false;
        // Both slots are set before countDown so the waiter sees them once it wakes.
        latch.countDown();
    }

    public ResetPasswordEmailCallback(n.q.c.ObjectRef<Object> resultRef, n.q.c.BooleanRef successRef, CountDownLatch latch) {
        this.$resultRef = resultRef;
        this.$successRef = successRef;
        this.$latch = latch;
    }
}
