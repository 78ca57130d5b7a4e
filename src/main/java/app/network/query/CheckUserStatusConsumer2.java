/*
 * Volley success listener that parses the JSON response body into a CheckUserStatusResponse,
 * stores it in the shared result holder and then releases a thread waiting on the latch.
 */
package app.network.query;

import com.google.gson.Gson;
import com.seltanex.app.network.NetworkAuthHelper;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class CheckUserStatusConsumer2 implements com.android.volley.Response.Listener {
    public final String requestKey;
    /**
     * Written before the countdown, so a thread returning from await on the latch sees the parsed
     * value.
     */
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public CheckUserStatusConsumer2(String requestKey, Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.requestKey = requestKey;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a String; any other type fails this cast with ClassCastException
        // and the latch is then not counted down.
        String text = (String) response;
        result.element = new Gson().fromJson(
                text.toString(),
                NetworkAuthHelper.CheckUserStatusResponse.class
        );
        latch.countDown();
    }
}
