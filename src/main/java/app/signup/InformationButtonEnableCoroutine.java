/*
 * Records in a shared flag whether a text value is non-empty, then publishes the AND of that flag
 * and a second shared flag as the button-enabled LiveData value. invoke builds a fresh instance
 * through create and runs the body at once. The body never suspends, so the flag update and the
 * publish happen in one step.
 */
package app.signup;

import androidx.lifecycle.MutableLiveData;

import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$informationButtonEnable$1$1$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class InformationButtonEnableCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Shared with the caller through Ref, so the value written here stays visible after this
    // coroutine finishes.
    public final Ref.BooleanRef filled;
    public final String text;
    public final MutableLiveData<Boolean> buttonEnabled;
    public final Ref.BooleanRef otherFilled;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InformationButtonEnableCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Ref.BooleanRef filled = this.filled;
        CharSequence text = this.text;
        // Null and "" count as empty; any other text, spaces included, counts as filled.
        filled.element = !(text == null || text.length() == 0);
        // Example: filled true and otherFilled false posts false; both true posts true. Observers
        // of buttonEnabled are notified synchronously, so this must run on the main thread.
        buttonEnabled.setValue(this.filled.element && otherFilled.element);
        return Unit.INSTANCE;
    }

    public InformationButtonEnableCoroutine(Ref.BooleanRef filled, String text, MutableLiveData<Boolean> buttonEnabled, Ref.BooleanRef otherFilled, Continuation<? super InformationButtonEnableCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.filled = filled;
        this.text = text;
        this.buttonEnabled = buttonEnabled;
        this.otherFilled = otherFilled;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Copies the captured values into a new instance for each start; the value argument is
        // ignored.
        return new InformationButtonEnableCoroutine(filled, text, buttonEnabled, otherFilled, (Continuation) completion);
    }
}
