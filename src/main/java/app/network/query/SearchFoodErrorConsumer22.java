/*
 * Hands a searchFood ApiException across threads. The Amplify failure callback writes the error
 * into the ObjectRef that both sides hold, then releases the latch the requesting thread is
 * blocked on.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Failure callback. The error is written to result.element before countDown(), so the released waiting
 * thread always observes it.
 */
public final class SearchFoodErrorConsumer22
        implements Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    /**
     * The caller creates this latch and waits on it. A count of 1 means this single countDown is
     * enough to release it.
     */
    public final CountDownLatch latch;

    public SearchFoodErrorConsumer22(kotlin.jvm.internal.Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef result = this.result;
        CountDownLatch latch = this.latch;
        // The cast fails with ClassCastException for any value that is not an ApiException, and in
        // that case the latch is left untouched.
        ApiException error = (ApiException) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("searchFood error: ", error);
        result.element = error;
        latch.countDown();
    }
}
