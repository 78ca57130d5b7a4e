/*
 * Shows the result of email validation on the email input layout. A valid result sets the message
 * to an empty string. An invalid-format or already-exists result shows the string resource carried
 * by that result. The event content is read through getContentIfNotHandled, and only these three
 * result types lead to any change.
 */
package app.signup;

import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;

import app.base.Event;
import e.a.a.signup.validation.EmailValidationResult;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class EmailErrorObserver implements Observer<Event<? extends EmailValidationResult>> {
    public final EmailSignupFragment fragment;

    @Override
    public final void onChanged(Event<? extends EmailValidationResult> eventData) {
        EmailSignupFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EmailValidationResult validationResult = eventData.getContentIfNotHandled();

        if (validationResult instanceof EmailValidationResult.EmailValid) {
            TextInputLayout emailInputLayout = fragment.getView() == null ? null : ((TextInputLayout)fragment.getView().findViewById(R.id.vInputLayout));
            // An empty string is set here, not null, and error mode stays enabled;
            // ClearEmailClickListener is what switches error mode off.
            emailInputLayout.setError("");
        } else if (validationResult instanceof EmailValidationResult.EmailInvalidFormat) {
            TextInputLayout emailInputLayout = fragment.getView() == null ? null : ((TextInputLayout)fragment.getView().findViewById(R.id.vInputLayout));
            // messageRes is a string resource id, so the text shown is resolved through getString
            // in the current configuration's language.
            emailInputLayout.setError(fragment.getString(((EmailValidationResult.EmailInvalidFormat)validationResult).messageRes));
        } else if (validationResult instanceof EmailValidationResult.EmailAlreadyExists) {
            TextInputLayout emailInputLayout = fragment.getView() == null ? null : ((TextInputLayout)fragment.getView().findViewById(R.id.vInputLayout));
            emailInputLayout.setError(fragment.getString(((EmailValidationResult.EmailAlreadyExists)validationResult).messageRes));
        }
    }

    public EmailErrorObserver(EmailSignupFragment fragment) {
        this.fragment = fragment;
    }
}
