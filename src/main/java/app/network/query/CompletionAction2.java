/*
 * An Amplify Action that, when called, sets the shared boolean flag to true and then counts down
 * the shared latch, so a thread waiting on that latch reads the flag as true.
 */
package app.network.query;

import com.amplifyframework.core.Action;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class CompletionAction2 implements Action {
    public final Ref.BooleanRef $flag;
    public final CountDownLatch $latch;

    public CompletionAction2(Ref.BooleanRef booleanRef, CountDownLatch countDownLatch) {
        this.$flag = booleanRef;
        this.$latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Action
    public final void call() {
        this.$flag.element = true;
        this.$latch.countDown();
    }
}
