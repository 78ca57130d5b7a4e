/*
 * Amplify error callback for a chat search. It records the ApiException in the holder shared with
 * the waiting thread, then counts the one-count latch down to release that thread.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchIMChatsErrorConsumer implements Consumer {
    public final CountDownLatch latch;
    /**
     * Holder the waiting code reads after await; this class writes the exception into it.
     */
    public final Ref.ObjectRef result;

    public SearchIMChatsErrorConsumer(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        ApiException apiException = (ApiException) obj;
        Intrinsics.stringPlus("searchIMChats error: ", apiException);
        objectRef.element = apiException;
        // Must follow the write so the woken thread is sure to find the exception stored.
        countDownLatch.countDown();
    }
}
