/*
 * A coroutine body that stores the entered email in the view model and recomputes emailValid from
 * it. It runs straight through without suspending and completes with Unit. Both fields are written
 * with setValue, so it must be launched on the main thread.
 */
package app.signup;

import android.text.TextUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$setEmail$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;
    public final SignUpViewModel this$0;

    public SetEmailCoroutine(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$email = str;
    }

    // Makes a fresh instance for the given completion, keeping the same view model and email.
    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new SetEmailCoroutine(this.this$0, this.$email, completion);
    }

    // invoke creates that instance and runs its body immediately.
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SetEmailCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before anything is written.
        ResultKt.throwOnFailure(obj);
        this.this$0.email.setValue(this.$email);
        // emailValid is true only for a non-empty email: "" or null gives false and "a@b" gives
        // true, with no format check here. The value is read back from email, which setValue has
        // just updated.
        this.this$0.emailValid.setValue(!TextUtils.isEmpty(this.this$0.email.getValue()));
        return Unit.INSTANCE;
    }
}
