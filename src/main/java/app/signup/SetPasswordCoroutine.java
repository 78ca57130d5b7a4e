/*
 * A coroutine body that stores the entered password in the view model's password LiveData. It runs
 * without suspending and completes with Unit; the write feeds the mediator built in the view
 * model's constructor.
 */
package app.signup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$setPassword$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $password;
    public final SignUpViewModel this$0;

    public SetPasswordCoroutine(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$password = str;
    }

    // Makes a fresh instance for the given completion, keeping the same view model and password.
    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new SetPasswordCoroutine(this.this$0, this.$password, completion);
    }

    // invoke creates that instance and runs its body immediately.
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SetPasswordCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // setValue must be called on the main thread, so this body needs a main dispatcher.
        this.this$0.password.setValue(this.$password);
        return Unit.INSTANCE;
    }
}
