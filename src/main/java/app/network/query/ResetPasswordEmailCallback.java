/*
 * Handles errors from a password-reset email request. It puts the AuthException into resultRef,
 * marks the attempt failed in successRef and releases the latch, so the waiting caller can read
 * both refs.
 */
package app.network.query;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class ResetPasswordEmailCallback implements Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef<Object> $resultRef;
    public final kotlin.jvm.internal.Ref.BooleanRef $successRef;
    public final CountDownLatch $latch;

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef<Object> resultRef = this.$resultRef;
        kotlin.jvm.internal.Ref.BooleanRef successRef = this.$successRef;
        CountDownLatch latch = this.$latch;
        AuthException error = (AuthException) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("resetPasswordEmail: ", error);
        // resultRef holds the AuthException itself, so callers read successRef to tell what kind
        // of value resultRef holds.
        resultRef.element = error;
        successRef.element = false;
        latch.countDown();
    }

    public ResetPasswordEmailCallback(kotlin.jvm.internal.Ref.ObjectRef<Object> resultRef, kotlin.jvm.internal.Ref.BooleanRef successRef, CountDownLatch latch) {
        this.$resultRef = resultRef;
        this.$successRef = successRef;
        this.$latch = latch;
    }
}
