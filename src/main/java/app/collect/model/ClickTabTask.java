/*
 * Switches the model to the tab at position. It stores position in mode, logs it, and then calls
 * refreshRestaurantList with the list type mapped from that tab. A position outside 0 to 2 still
 * updates mode and writes the log, but loads nothing. The coroutine body never suspends.
 */
package app.collect.model;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.seltanex.app.collect.model.BookMarkModel$clickTab$1",
        f = "BookMarkModel.kt", l = {}, m = "invokeSuspend")
public final class ClickTabTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookMarkModel model;
    public final int position;

    public ClickTabTask(BookMarkModel model, int position, Continuation<? super ClickTabTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.position = position;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ClickTabTask) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // mode is updated before the refresh starts, including for positions the switch below
        // ignores.
        this.model.mode.setValue(new Integer(this.position));
        // Logs at error level under the model's TAG. For example, position 2 logs "clickTab==2".
        Log.e(this.model.TAG, Intrinsics.stringPlus("clickTab==", new Integer(this.position)));
        // tab 1 loads list type 2 and tab 2 loads list type 1
        int type = position;
        // Tab 0 passes type 0 through unchanged. Any other position hits default and triggers no
        // refresh.
        switch (type){
            case 0:
                model.refreshRestaurantList(0);
                break;
            case 1:
                model.refreshRestaurantList(2);
                break;
            case 2:
                model.refreshRestaurantList(1);
                break;
            default: break;
        }
        // Returns Unit directly, so the coroutine finishes in one step.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new ClickTabTask(this.model, this.position, (Continuation) continuation));
    }
}
