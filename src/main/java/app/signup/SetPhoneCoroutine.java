/*
 * A coroutine body that stores the entered phone number in the view model's phone LiveData. It has
 * no suspension point, so it writes the value and completes with Unit in one run.
 */
package app.signup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$setPhone$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPhoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $phone;
    public final SignUpViewModel this$0;

    public SetPhoneCoroutine(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$phone = str;
    }

    // Makes a fresh instance for the given completion, keeping the same view model and phone
    // number.
    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new SetPhoneCoroutine(this.this$0, this.$phone, completion);
    }

    // invoke creates that instance and runs its body immediately.
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SetPhoneCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread; phoneInput in the view model is this same
        // LiveData.
        this.this$0.phone.setValue(this.$phone);
        return Unit.INSTANCE;
    }
}
