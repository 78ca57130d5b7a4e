/*
 * A coroutine body that stores the entered one-time code in the view model and then starts a
 * separate ValidateOtp coroutine for it. The body itself never suspends and returns Unit before
 * validation begins.
 */
package app.signup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$setOtp$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $otp;
    public final SignUpViewModel this$0;

    public SetOtpCoroutine(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$otp = str;
    }

    // Makes a fresh instance for the given completion, keeping the same view model and code.
    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new SetOtpCoroutine(this.this$0, this.$otp, completion);
    }

    // invoke creates that instance and runs its body immediately.
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SetOtpCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the code is stored.
        ResultKt.throwOnFailure(obj);
        this.this$0.otp.setValue(this.$otp);
        // Reading the value back from otp means a null code clears the stored one and starts no
        // validation.
        String str = (String) this.this$0.otp.getValue();
        // launch returns at once: ValidateOtp runs as its own child of viewModelScope after this
        // body has finished, and it is cancelled when the view model is cleared.
        if (str != null) {
            // Validate the entered code on the main dispatcher
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ValidateOtp(this.this$0, str, null));
        }
        return Unit.INSTANCE;
    }
}
