/*
 * Failure callback for an auth call: it marks the shared boolean result false, stores the error in
 * the shared object ref, then releases the latch a caller is waiting on.
 */
package app.network.query;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class AuthResultConsumer implements Consumer {

    public final Ref.BooleanRef $result;
    public final Ref.ObjectRef $exception;
    public final CountDownLatch $latch;

    public AuthResultConsumer(Ref.BooleanRef booleanRef, Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$result = booleanRef;
        this.$exception = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(Object it) {
        Ref.BooleanRef result = this.$result;
        Ref.ObjectRef exception = this.$exception;
        CountDownLatch latch = this.$latch;

        // A value that is not an AuthException throws ClassCastException here, leaving both refs
        // untouched and the latch not counted down.
        AuthException error = (AuthException) it;
        result.element = false;
        exception.element = error;
        latch.countDown();
    }
}
