package app.network.query;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback for the user-sub lookup. The AuthException is stored before countDown(), so the
 * released waiting thread finds it in result.element.
 */
public final class AuthSessionErrorConsumer
        implements Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public final CountDownLatch latch;

    public AuthSessionErrorConsumer(kotlin.jvm.internal.Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef result = this.result;
        CountDownLatch latch = this.latch;
        AuthException error = (AuthException) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("authRetrieveUserSub: ", error);
        result.element = error;
        latch.countDown();
    }
}
