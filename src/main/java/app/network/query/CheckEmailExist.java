/*
 * Sends one username to the backend's username-check endpoint as a Volley POST and returns a
 * boolean once a callback has run. invokeSuspend builds the form parameters and the request,
 * enqueues it, then blocks on a one-count latch that the success and error callbacks share with
 * it. The answer comes back through a BooleanRef that only the success callback is given. create
 * and invoke copy the captured context and username into a fresh instance before the body runs.
 */
package app.network.query;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import com.android.volley.RequestQueue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$checkEmailExist$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CheckEmailExist extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final String username;

    public CheckEmailExist(Context context, String username, Continuation<? super CheckEmailExist> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.username = username;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
            // Starts at true; the error listener is given only the latch, so a failed request
            // cannot change this and true is returned.
            final BooleanRef result = new BooleanRef();
            result.element = true;
            final CountDownLatch latch = new CountDownLatch(1);
            // A new request queue is created on each invocation rather than shared between calls.
            final RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(this.context);
            final Map<String, String> params = new HashMap<>();
            params.put("username", this.username);
            UsernameCheckRequest createRequest = new UsernameCheckRequest(params,
                    this.context.getString(com.seltanex.app.R.string.backend_base_url) + "prod/admin/checkUsernameIfExist",
                    new CheckUsernameExistCallback(this.username, result, latch),
                    new CheckEmailExistCallback(latch));
            queue.add(createRequest);
            // Blocks the calling thread, not just the coroutine, until one callback counts down;
            // the latch's memory ordering makes the callback's write to result visible on the next
            // line.
            latch.await();
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new CheckEmailExist(this.context, this.username, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object value2) {
        return ((CheckEmailExist) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
