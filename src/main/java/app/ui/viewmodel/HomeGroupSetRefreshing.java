/*
 * Writes a captured refreshing flag into HomeGroupViewModel.isRefreshing from inside a coroutine.
 * The flag is fixed when the instance is built and is carried into each copy made by create. As a
 * result, invoke always publishes the value that was passed to the constructor.
 */
package app.ui.viewmodel;

import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.ui.viewmodel.HomeGroupViewModel$setRefreshing$2", f = "HomeGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeGroupSetRefreshing extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeGroupViewModel this$0;
    public final boolean $refreshing;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The captured flag is written as is, with no comparison against the current value, so the
        // same value is set again on every run.
        this$0.isRefreshing.setValue($refreshing);
        return Unit.INSTANCE;
    }

    public HomeGroupSetRefreshing(HomeGroupViewModel homeGroupViewModel, boolean refreshing, Continuation<? super HomeGroupSetRefreshing> completion) {
        super(2, (Continuation) completion);
        this.this$0 = homeGroupViewModel;
        this.$refreshing = refreshing;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Passing $refreshing along keeps the copy's flag equal to this instance's flag. Without
        // it, a relaunch could publish a different state.
        return (Continuation) new HomeGroupSetRefreshing(this.this$0, $refreshing, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((HomeGroupSetRefreshing) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
