/*
 * Stores a check-box state into the view model's passwordTncChecked LiveData from inside the view
 * model's coroutine scope. invoke builds a fresh instance through create and runs it at once. The
 * body never suspends, so the value is written in a single step.
 */
package app.signup;

import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$clickPasswordTncCheckBox$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class PasswordTncCheckBoxCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SignUpViewModel viewModel;
    // The state captured at launch; later taps launch new instances rather than changing this one.
    public final boolean checked;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PasswordTncCheckBoxCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // setValue notifies the active observers of passwordTncChecked right away and must run on
        // the main thread.
        viewModel.passwordTncChecked.setValue(checked);
        return Unit.INSTANCE;
    }

    public PasswordTncCheckBoxCoroutine(SignUpViewModel viewModel, boolean checked, Continuation<? super PasswordTncCheckBoxCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.checked = checked;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new PasswordTncCheckBoxCoroutine(viewModel, checked, (Continuation) completion);
    }
}
