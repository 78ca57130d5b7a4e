/*
 * Volley error listener that only wakes a waiting thread: on a request error it counts the shared
 * latch down once. It stores nothing, so no failure value reaches the thread waiting on the latch.
 */
package app.network.query;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class CheckEmailExistCallback implements com.android.volley.Response.ErrorListener {
    public final CountDownLatch latch;

    public CheckEmailExistCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(com.android.volley.VolleyError result) {
        CountDownLatch countDownLatch = this.latch;
        Intrinsics.stringPlus("checkEmailExist: ", result);
        countDownLatch.countDown();
    }
}
