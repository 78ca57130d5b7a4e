/*
 * Volley error callback that passes a failed request's VolleyError to a blocked caller: it stores
 * the error in the shared holder, then releases the one-count latch that caller waits on.
 */
package app.network.query;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CheckUserStatusConsumer implements com.android.volley.Response.ErrorListener {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public CheckUserStatusConsumer(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(com.android.volley.VolleyError status) {
        // log message; the built string is not used
        Intrinsics.stringPlus("checkUserStatus: ", status);
        // Stored before countDown, so the thread returning from await sees the error rather than
        // the holder's initial null.
        $result.element = status;
        $latch.countDown();
    }
}
