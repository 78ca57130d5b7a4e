/*
 * Records a failed Amplify API call: the ApiException is stored in a shared ObjectRef, then the
 * one-count latch is counted down so the waiting caller can check that ref.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodErrorConsumer21 implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    public SearchFoodErrorConsumer21(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        ApiException error = (ApiException) value;
        Intrinsics.stringPlus("searchFood error: ", error);
        objectRef.element = error;
        // Counting down only after the store means the waiter sees the exception once await
        // returns.
        countDownLatch.countDown();
    }
}
