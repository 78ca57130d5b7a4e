/*
 * Coroutine body that copies the given email into SignUpViewModel.email. It has no suspension
 * points, so each run finishes in a single step.
 */
package app.signup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$setupForSignInUserNotCreatedFlow$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class SignUpNotCreatedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String email;
    public final SignUpViewModel viewModel;

    public SignUpNotCreatedAction(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = signUpViewModel;
        this.email = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance with the same view model and email, bound to the new
        // continuation, so instances are not reused across runs.
        return (Continuation<Unit>) (Continuation) new SignUpNotCreatedAction(this.viewModel, this.email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body directly, without going through create or invokeSuspend; it only
        // reads the continuation's context and then does the same email update.
        Continuation continuation = (Continuation) obj2;
        SignUpViewModel signUpViewModel = this.viewModel;
        String str = this.email;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineUtils.throwOnFailure(unit);
        signUpViewModel.email.setValue(str);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.viewModel.email.setValue(this.email);
        return Unit.INSTANCE;
    }
}
