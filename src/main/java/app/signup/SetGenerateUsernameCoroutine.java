/*
 * A coroutine body that stores a generated username in the view model's generatedUsername
 * LiveData. It has no suspension point, so it writes the value and completes with Unit in one run.
 */
package app.signup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$setGenerateUsername$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetGenerateUsernameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $generatedUsername;
    public final SignUpViewModel this$0;

    public SetGenerateUsernameCoroutine(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$generatedUsername = str;
    }

    // Makes a fresh instance for the given completion, keeping the same view model and username.
    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new SetGenerateUsernameCoroutine(this.this$0, this.$generatedUsername, completion);
    }

    // invoke creates that instance and runs its body immediately.
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SetGenerateUsernameCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // setValue needs the main thread, so the launch must use a main dispatcher; observers of
        // generatedUsername are notified synchronously from this call.
        this.this$0.generatedUsername.setValue(this.$generatedUsername);
        return Unit.INSTANCE;
    }
}
