package app.network.query;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only releases the latch; the result passed in is not kept for the waiting thread.
 */
public final class CheckEmailExistCallback implements e.e.b.p_2.a {
    public final CountDownLatch latch;

    public CheckEmailExistCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // e.e.b.p_2.a
    public final void a(e.e.b.t_2 result) {
        CountDownLatch countDownLatch = this.latch;
        Intrinsics.stringPlus("checkEmailExist: ", result);
        countDownLatch.countDown();
    }
}
