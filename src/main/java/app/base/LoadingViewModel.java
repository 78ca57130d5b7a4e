/*
 * Keeps a boolean loading flag that observers can watch, and offers a suspending setter that
 * writes it on the main dispatcher. The public loading field is the same object as _loading, so
 * every write made by setLoading reaches its observers. setLoading builds a block that stores its
 * argument in _loading. It hands that block, the main dispatcher and the caller's continuation to
 * CoroutineUtils.withContext, then returns either the suspension marker or Unit.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import app.util.CoroutineUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class LoadingViewModel extends ViewModel {
    /**
     * Starts as FALSE, so observers see "not loading" until the first setLoading call. Writes use
     * setValue, which LiveData only accepts on the main thread; that is why setLoading switches to
     * the main dispatcher.
     */
    public final MutableLiveData<Boolean> _loading = new MutableLiveData<>(Boolean.FALSE);
    /** The loading flag as observers read it. */
    public final androidx.lifecycle.LiveData<Boolean> loading = _loading;

    /**
     * The result is either COROUTINE_SUSPENDED, in which case the caller resumes later through
     * continuation, or Unit once the flag has been written.
     */
    public final Object setLoading(boolean z, Continuation<? super Unit> continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;

        // Suspend block that stores the loading flag on the main dispatcher
        @DebugMetadata(c = "com.seltanex.app.general.LoadingViewModel$setLoading$2", f = "LoadingViewModel.kt", l = {}, m = "invokeSuspend")
        final class SetLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scopeArg, Object completionArg) {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation completion = (Continuation) completionArg;
                LoadingViewModel viewModel = LoadingViewModel.this;
                // The block captures this call's argument, and each setLoading call builds a new
                // block, so the value from one call never carries over into another.
                boolean loading = z;
                if (completion != null) {
                    completion.getContext();
                }
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(unit);
                // Makes the same write as invokeSuspend, but does it directly instead of going
                // through create and invokeSuspend.
                viewModel._loading.setValue(loading);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result goes to throwOnFailure first, and the flag is written only
                // if that call returns normally.
                CoroutineUtils.throwOnFailure(result);
                LoadingViewModel.this._loading.setValue(z);
                return Unit.INSTANCE;
            }

            public SetLoadingLambda(Continuation<? super SetLoadingLambda> completion) {
                // Arity 2 matches the Function2 shape, whose two arguments are the scope and the
                // completion.
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SetLoadingLambda((Continuation) completion);
            }
        }

        Object result = CoroutineUtils.withContext(Dispatchers.getMain(), new SetLoadingLambda(null), continuation);
        // Any value other than the suspension marker becomes Unit, so the caller never sees what
        // withContext itself returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
