/*
 * Signals completion to a thread blocked on the shared latch: call sets the BooleanRef to true
 * before counting down, so the waiter reads true once await returns.
 */
package app.network.query;

import com.amplifyframework.core.Action;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class CompletionAction implements Action {

    public final BooleanRef result;

    public final CountDownLatch latch;

    @Override
    public final void call() {
        result.element = true;
        latch.countDown();
    }

    public CompletionAction(BooleanRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

}
