/*
 * Hands an Amplify API failure to a waiting caller by storing it in a shared reference and
 * counting the latch down.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class PostsByDateErrorConsumer8 implements Consumer<ApiException> {
    public final Ref.ObjectRef result;
    public final CountDownLatch latch;

    public PostsByDateErrorConsumer8(Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException it) {
        StringBuilder message = new StringBuilder().append("getPostsByDate error: ");
        message.append(it);
        // The store comes before countDown so that the waiter, which reads result after await
        // returns, sees the exception.
        this.result.element = it;
        this.latch.countDown();
    }
}
