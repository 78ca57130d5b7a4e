package app.network.query;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.concurrent.CountDownLatch;

import e.a.a.signup.validation.CheckUsernameExistResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Success callback of the username check: the server answers {"exist": true|false}; that flag is
 * stored for the waiting thread, which is then released.
 */
public final class CheckUsernameExistCallback implements Response.Listener<String> {
    public final String username;
    public final Ref.BooleanRef result;
    public final CountDownLatch latch;

    public CheckUsernameExistCallback(String username, Ref.BooleanRef result, CountDownLatch latch) {
        this.username = username;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void onResponse(String response) {
        Intrinsics.stringPlus("checkEmailExist " + this.username + ": ", response);
        this.result.element = new Gson().fromJson(response, CheckUsernameExistResponse.class).getExist();
        this.latch.countDown();
    }
}
