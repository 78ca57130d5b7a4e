/*
 * Resets the email field when the error icon of its input layout is tapped, which
 * EmailSignupFragment registers. The reset empties the text and removes the error.
 */
package app.signup;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClearEmailClickListener implements View.OnClickListener {
    public final EmailSignupFragment fragment;

    @Override
    public final void onClick(View view) {
        // The message is first set to null and error mode is then switched off, so afterwards the
        // layout shows neither an error text nor an error state.
        EmailSignupFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((TextInputEditText) fragment.getView().findViewById(R.id.vEmailInput)).setText("");
        ((TextInputLayout) fragment.getView().findViewById(R.id.vInputLayout)).setError((CharSequence) null);
        ((TextInputLayout) fragment.getView().findViewById(R.id.vInputLayout)).setErrorEnabled(false);
    }


    public ClearEmailClickListener(EmailSignupFragment fragment) {
        this.fragment = fragment;
    }
}
