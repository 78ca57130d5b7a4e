/*
 * Error callback for a blocking Amplify API call. It records the ApiException in the caller's
 * holder, then counts down the shared latch so the waiting thread resumes.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.concurrent.CountDownLatch;

public final class SearchFoodErrorCallback implements Consumer {
    public final CountDownLatch $latch;
    public final ObjectRef<Throwable> $result;

    /**
     * Both arguments are shared with the requesting code, which checks the holder after await.
     */
    public SearchFoodErrorCallback(ObjectRef<Throwable> objectRef, CountDownLatch countDownLatch) {
        this.$result = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(Object val) {
        ObjectRef objectRef = this.$result;
        CountDownLatch countDownLatch = this.$latch;
        ApiException aPIException = (ApiException) val;
        Intrinsics.stringPlus("searchFood error: ", aPIException);
        // The error is set before countDown so it is visible once await returns.
        objectRef.element = aPIException;
        countDownLatch.countDown();
    }
}
