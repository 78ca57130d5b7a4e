package app.network.query;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import e.e.b.RequestQueue;
import e.p.a.h;
import k.p.l0.a;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import o.a.CoroutineScope;

/**
 * Coroutine body for a suspend check. It blocks its thread until one of the request callbacks
 * answers, then returns a Boolean.
 */
@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$checkEmailExist$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CheckEmailExist extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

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
            h.E0(value);
            final BooleanRef result = new BooleanRef();
            // Starts as true. The error callback is given only the latch, so it cannot change this
            // and a failed request returns true.
            result.element = true;
            // A count of 1 means whichever callback counts down first releases the wait.
            final CountDownLatch latch = new CountDownLatch(1);
            final RequestQueue queue = a.V0(this.context);
            final Map<String, String> params = new HashMap<>();
            params.put("username", this.username);
            UsernameCheckRequest createRequest = new UsernameCheckRequest(params,
                    "https://gateway.example/prod/admin/checkUsernameIfExist",
                    new CheckUsernameExistCallback(this.username, result, latch),
                    new CheckEmailExistCallback(latch));
            queue.add(createRequest);
            // There is no timeout, so the thread waits until one of the callbacks counts down.
            latch.await();
            return result.element;
        } catch (Throwable thrown) {
            // rethrow never returns, and the throw only satisfies the compiler. Checked exceptions
            // such as InterruptedException pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call gets a fresh instance bound to the new continuation, with the same context and
        // username.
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
