/*
 * Updates a mediator whenever the terms checkbox value changes. It stores the new checked state in
 * a shared BooleanRef and sets the mediator to the password-filled flag ANDed with it.
 * PasswordFieldsObserver computes the same expression from the text side, so when both use the
 * same boxes, the mediator reflects both inputs, whichever changed last.
 */
package app.signup;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.Observer;

public final class TncCheckedObserver implements Observer<Boolean> {
    public final Ref.BooleanRef isPasswordTncChecked;
    public final MediatorLiveData buttonState;
    public final Ref.BooleanRef isPasswordFilled;

    @Override
    public final void onChanged(Boolean isChecked) {
        Ref.BooleanRef isPasswordTncChecked = this.isPasswordTncChecked;
        MutableLiveData buttonState = this.buttonState;
        Ref.BooleanRef isPasswordFilled = this.isPasswordFilled;
        Intrinsics.checkNotNullParameter(isPasswordTncChecked, "$isPasswordTncChecked");
        Intrinsics.checkNotNullParameter(buttonState, "$this_apply");
        Intrinsics.checkNotNullParameter(isPasswordFilled, "$isPasswordFilled");
        // A null Boolean throws a NullPointerException here, before it is unboxed on the next
        // line.
        Intrinsics.checkNotNullExpressionValue(isChecked, "it");
        isPasswordTncChecked.element = isChecked;
        // Example: checking the box while the password is empty gives false; typing a character
        // afterwards lets PasswordFieldsObserver recompute it as true.
        buttonState.setValue(isPasswordFilled.element && isPasswordTncChecked.element);
    }
    
    public TncCheckedObserver(Ref.BooleanRef isPasswordTncChecked, MediatorLiveData buttonState, Ref.BooleanRef isPasswordFilled) {
        this.isPasswordTncChecked = isPasswordTncChecked;
        this.buttonState = buttonState;
        this.isPasswordFilled = isPasswordFilled;
    }
}
