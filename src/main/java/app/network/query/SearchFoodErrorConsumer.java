/*
 * Failure callback for an Amplify API call: casts the value to ApiException, stores it in the
 * shared ObjectRef and then counts the latch down. A thread released from await then finds the
 * exception in the ref. A value of another type fails the cast before the latch moves.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodErrorConsumer implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    @Override
    public final void accept(Object object) {
        ApiException exception = (ApiException) object;
        Intrinsics.stringPlus("searchFood error: ", exception);
        result.element = exception;
        latch.countDown();
    }

    public SearchFoodErrorConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }
}
