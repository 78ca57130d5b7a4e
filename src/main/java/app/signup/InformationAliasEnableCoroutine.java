/*
 * Marks whether one text field is filled and publishes whether a button may be enabled. The two
 * Ref.BooleanRef flags are shared with the caller, so one run updates its own flag and reads the
 * latest value of the other. InformationButtonEnableCoroutine has the same body with the AND
 * operands in the other order.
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

@DebugMetadata(c = "com.seltanex.app.signup.SignUpViewModel$informationButtonEnable$1$2$1", f = "SignUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class InformationAliasEnableCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Written on every run; because it is a shared reference, the new value is seen by every
    // holder of the same Ref.
    public final Ref.BooleanRef filled;
    public final String text;
    public final MutableLiveData<Boolean> buttonEnabled;
    public final Ref.BooleanRef otherFilled;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InformationAliasEnableCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Ref.BooleanRef filled = this.filled;
        CharSequence text = this.text;
        // Filled means non-null with at least one character: null or "" gives false, while "a" and
        // even " " give true.
        filled.element = !(text == null || text.length() == 0);
        // Example: text "ab" with otherFilled true posts true, and clearing the text posts false
        // whatever otherFilled holds. setValue must run on the main thread.
        buttonEnabled.setValue(otherFilled.element && this.filled.element);
        return Unit.INSTANCE;
    }

    public InformationAliasEnableCoroutine(Ref.BooleanRef filled, String text, MutableLiveData<Boolean> buttonEnabled, Ref.BooleanRef otherFilled, Continuation<? super InformationAliasEnableCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.filled = filled;
        this.text = text;
        this.buttonEnabled = buttonEnabled;
        this.otherFilled = otherFilled;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same captured values; the value argument
        // is not used.
        return new InformationAliasEnableCoroutine(filled, text, buttonEnabled, otherFilled, (Continuation) completion);
    }
}
