/*
 * Updates a mediator whenever the password text changes. It records whether the text is non-empty
 * in a shared BooleanRef. The mediator is then set to that flag ANDed with the terms-checked flag.
 * TncCheckedObserver writes the checked box and computes the same expression, so when both are
 * built on the same boxes, the mediator matches whichever input changed last.
 */
package app.signup;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.Observer;

public final class PasswordFieldsObserver implements Observer<String> {
    public final Ref.BooleanRef isPasswordFilled;
    public final MediatorLiveData passwordState;
    public final Ref.BooleanRef isPasswordTncChecked;

    @Override
    public final void onChanged(String valueData) {
        Ref.BooleanRef isPasswordFilled = this.isPasswordFilled;
        MutableLiveData passwordState = this.passwordState;
        Ref.BooleanRef isPasswordTncChecked = this.isPasswordTncChecked;
        Intrinsics.checkNotNullParameter(isPasswordFilled, "$isPasswordFilled");
        Intrinsics.checkNotNullParameter(passwordState, "$this_apply");
        Intrinsics.checkNotNullParameter(isPasswordTncChecked, "$isPasswordTncChecked");
        // Null and empty text both count as not filled: null gives false, "" gives false, "a"
        // gives true.
        boolean newValue = valueData != null && valueData.length() > 0;
        isPasswordFilled.element = newValue;
        // Example: with text "abc" and the box unchecked the value is false; once the checked flag
        // becomes true, the next recompute gives true.
        passwordState.setValue(isPasswordFilled.element && isPasswordTncChecked.element);
    }


    public PasswordFieldsObserver(Ref.BooleanRef isPasswordFilled, MediatorLiveData passwordState, Ref.BooleanRef isPasswordTncChecked) {
        this.isPasswordFilled = isPasswordFilled;
        this.passwordState = passwordState;
        this.isPasswordTncChecked = isPasswordTncChecked;
    }
}
