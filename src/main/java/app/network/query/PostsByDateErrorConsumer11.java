/*
 * Amplify error callback that puts the ApiException into a shared holder and releases the latch,
 * letting a waiting coroutine such as DeleteUserBookMarkedCoroutine find and throw it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateErrorConsumer11 implements Consumer<ApiException> {
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public PostsByDateErrorConsumer11(Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException error) {
        Intrinsics.stringPlus("getPostsByDate error: ", error);
        // The waiting code checks this holder first, ahead of the data holder.
        result.element = error;
        latch.countDown();
    }
}
