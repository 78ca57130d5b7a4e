/*
 * Stores an Amplify API failure in a shared reference and then opens a latch so the waiting caller
 * can throw it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class ProductsByCategoryErrorConsumer implements Consumer<ApiException> {
    public final Ref.ObjectRef result;
    public final CountDownLatch latch;

    public ProductsByCategoryErrorConsumer(Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException it) {
        StringBuilder message = new StringBuilder().append("getProductsByCategory error: ");
        message.append(it);
        // Assigned before countDown so the thread returning from await is guaranteed to read this
        // exception.
        this.result.element = it;
        this.latch.countDown();
    }
}
