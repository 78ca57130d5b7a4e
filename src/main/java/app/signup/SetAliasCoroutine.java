/*
 * A coroutine body that stores a new alias in the view model's alias LiveData. invokeSuspend has
 * no suspension point, so once started it writes the value and completes with Unit in one step.
 */
package app.signup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$setAlias$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAliasCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $alias;
    public final SignUpViewModel this$0;

    public SetAliasCoroutine(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$alias = str;
    }

    // Builds a fresh instance bound to the given completion, carrying over the view model and
    // alias, so each launch runs its own copy.
    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new SetAliasCoroutine(this.this$0, this.$alias, completion);
    }

    // invoke builds that fresh instance and runs its body at once.
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SetAliasCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must run on the main thread, so this body has to be launched on a main
        // dispatcher.
        this.this$0.alias.setValue(this.$alias);
        return Unit.INSTANCE;
    }
}
