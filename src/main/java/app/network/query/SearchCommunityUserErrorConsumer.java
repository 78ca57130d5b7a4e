/*
 * Stores an Amplify API failure in a shared reference and opens a latch so the blocked caller can
 * rethrow it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class SearchCommunityUserErrorConsumer implements Consumer<ApiException> {
    public final Ref.ObjectRef result;
    public final CountDownLatch latch;


    public SearchCommunityUserErrorConsumer(Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(ApiException it) {
        String message = "searchCommunityUser error: " + it;
        // Written before countDown so the thread leaving await is guaranteed to observe the stored
        // error.
        result.element = it;
        latch.countDown();
    }


}
