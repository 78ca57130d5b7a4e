/*
 * Coroutine body that writes a captured username into a SignUpViewModel's usernameInput. The
 * constructor captures the view model and the text. create and invoke each build a fresh copy with
 * the same captures and a new completion, and invoke runs that copy at once with Unit, so each
 * launch works on its own instance.
 */
package app.signup;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$setUsername$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetUsernameContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpViewModel viewModel;
    public final String username;

    public SetUsernameContinuation(SignUpViewModel viewModel, String str, Continuation<? super SetUsernameContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.username = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetUsernameContinuation(this.viewModel, this.username, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SetUsernameContinuation(this.viewModel, this.username, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This runs before the write. The body has no suspension points, so it completes within
        // this single call.
        CoroutineUtils.throwOnFailure(obj);
        this.viewModel.usernameInput.setValue(this.username);
        return Unit.INSTANCE;
    }
}
