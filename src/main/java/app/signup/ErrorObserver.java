/*
 * Turns each password validation result posted by the view model into the error line of the
 * password step's vInputLayout. onChanged unwraps the Event and picks a message for the result
 * type. Most branches end in a single setError call at the bottom; the unknown-error branch and
 * any other result return early, and only the unknown-error branch changes the layout before
 * returning.
 */
package app.signup;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;

import app.base.Event;
import e.a.a.signup.validation.PasswordValidationResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ErrorObserver implements Observer {
    public final PasswordSignupFragment fragment;

    public ErrorObserver(PasswordSignupFragment passwordSignupFragment) {
        this.fragment = passwordSignupFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PasswordSignupFragment fragment = this.fragment;
        Event event = (Event) obj;
        int defaultFlag = PasswordSignupFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getContentIfNotHandled can give null; null matches no instanceof test and reaches the
        // final else, so the layout is left unchanged.
        PasswordValidationResult passwordValidationResult = (PasswordValidationResult) event.getContentIfNotHandled();
        TextInputLayout textInputLayout;
        String str;
        // The four failure types each carry a string resource id, which fragment.getString turns
        // into the shown text.
        if (!(passwordValidationResult instanceof PasswordValidationResult.PasswordValid)) {
            if (passwordValidationResult instanceof PasswordValidationResult.PasswordInvalidFormat) {
                View view = fragment.getView();
                textInputLayout = (TextInputLayout) (view == null ? null : view.findViewById(R.id.vInputLayout));
                str = fragment.getString(((PasswordValidationResult.PasswordInvalidFormat) passwordValidationResult).getMessageRes());
            } else if (passwordValidationResult instanceof PasswordValidationResult.PasswordError) {
                View view2 = fragment.getView();
                textInputLayout = (TextInputLayout) (view2 == null ? null : view2.findViewById(R.id.vInputLayout));
                str = fragment.getString(((PasswordValidationResult.PasswordError) passwordValidationResult).getMessageRes());
            } else if (passwordValidationResult instanceof PasswordValidationResult.PasswordAliasAlreadyExists) {
                View view3 = fragment.getView();
                textInputLayout = (TextInputLayout) (view3 == null ? null : view3.findViewById(R.id.vInputLayout));
                str = fragment.getString(((PasswordValidationResult.PasswordAliasAlreadyExists) passwordValidationResult).getMessageRes());
            } else if (passwordValidationResult instanceof PasswordValidationResult.LimitExceeded) {
                View view4 = fragment.getView();
                textInputLayout = (TextInputLayout) (view4 == null ? null : view4.findViewById(R.id.vInputLayout));
                str = fragment.getString(((PasswordValidationResult.LimitExceeded) passwordValidationResult).getMessageRes());
            } else if (passwordValidationResult instanceof PasswordValidationResult.PasswordUnknownError) {
                // An unknown error only clears the message and returns, so no text is shown for
                // it.
                View view5 = fragment.getView();
                TextInputLayout textInputLayout5 = (TextInputLayout) (view5 == null ? null : view5.findViewById(R.id.vInputLayout));
                Objects.requireNonNull((PasswordValidationResult.PasswordUnknownError) passwordValidationResult);
                textInputLayout5.setError(null);
                return;
            } else {
                // Any other result type leaves the error line as it is.
                return;
            }
        } else {
            // A valid password writes an empty message, which replaces any earlier error text.
            View view7 = fragment.getView();
            textInputLayout = (TextInputLayout) (view7 != null ? view7.findViewById(R.id.vInputLayout) : null);
            str = "";
        }
        // Shared exit for the valid branch and the four failure branches.
        textInputLayout.setError(str);
    }
}
