/*
 * Coroutine body for the splash retry. It puts the view model back into LoadingState and then
 * passes a new FetchDataAction for the same view model to e.p.a.h.a0, together with k.i.b.f.w of
 * the view model. It has no suspension points, so it ends in one step.
 */
package app.splash;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.seltanex.app.splash.SplashViewModel$clickRetry$1", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickRetryAction extends SuspendLambda implements Function2 {
    public final SplashViewModel viewModel;

    public ClickRetryAction(SplashViewModel splashViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per start keeps the view model but is bound to the new continuation.
        return (Continuation<Unit>) (Continuation) new ClickRetryAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke repeats the body directly instead of going through create and invokeSuspend.
        Continuation continuation = (Continuation) obj2;
        SplashViewModel splashViewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        e.p.a.h.E0(unit);
        // The state is set first, so LoadingState is published before the new FetchDataAction is
        // created.
        splashViewModel.mutableState.setValue(SplashViewModel.SplashState.LoadingState.INSTANCE);
        e.p.a.h.a0(k.i.b.f.w(splashViewModel), null, null, new FetchDataAction(splashViewModel, null), 3, null);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.p.a.h.E0(obj);
        this.viewModel.mutableState.setValue(SplashViewModel.SplashState.LoadingState.INSTANCE);
        SplashViewModel splashViewModel = this.viewModel;
        Objects.requireNonNull(splashViewModel);
        e.p.a.h.a0(k.i.b.f.w(splashViewModel), null, null, new FetchDataAction(splashViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
