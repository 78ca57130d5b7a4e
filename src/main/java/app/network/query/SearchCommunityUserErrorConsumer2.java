/*
 * Error consumer for an Amplify API call: the ApiException it receives is saved into a shared
 * ObjectRef and the one-count latch is counted down, waking the thread that waits for the outcome.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchCommunityUserErrorConsumer2 implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    public SearchCommunityUserErrorConsumer2(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        // A value that is not an ApiException fails this cast with ClassCastException before the
        // latch is released.
        ApiException error = (ApiException) value;
        Intrinsics.stringPlus("searchCommunityUser error: ", error);
        objectRef.element = error;
        countDownLatch.countDown();
    }
}
