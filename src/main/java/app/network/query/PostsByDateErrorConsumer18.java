/*
 * Error consumer for an Amplify call: it stores the received ApiException into a shared ObjectRef
 * and then releases a one-count latch, so the thread waiting on that latch can read the error.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PostsByDateErrorConsumer18 implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    public PostsByDateErrorConsumer18(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        ApiException error = (ApiException) value;
        Intrinsics.stringPlus("getPostsByDate error: ", error);
        objectRef.element = error;
        // Counting down after the store makes the error visible to the thread returning from
        // await.
        countDownLatch.countDown();
    }
}
