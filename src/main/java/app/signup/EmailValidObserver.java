/*
 * Copies the boolean from the view model's emailObservableLiveData onto the email screen's Next
 * button through UiHelpers.setTextViewEnabled.
 */
package app.signup;

import android.widget.TextView;

import com.seltanex.app.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.UiHelpers;

public final class EmailValidObserver implements Observer<Boolean> {
    public final EmailSignupFragment fragment;

    @Override
    public final void onChanged(Boolean isEnabled) {
        EmailSignupFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The button is looked up again on every change instead of being cached, so it always
        // refers to the current view.
        TextView submitLoginButton = fragment.getView() == null ? null : ((TextView)fragment.getView().findViewById(R.id.vNext));
        UiHelpers.setTextViewEnabled(isEnabled, "it", submitLoginButton);
    }

    public EmailValidObserver(EmailSignupFragment fragment) {
        this.fragment = fragment;
    }
}
