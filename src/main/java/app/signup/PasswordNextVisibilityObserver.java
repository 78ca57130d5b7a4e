/*
 * Copies the boolean from the view model's setPasswordApiStateLiveData onto the password screen's
 * Next button through UiHelpers.setTextViewEnabled.
 */
package app.signup;

import android.widget.TextView;

import com.seltanex.app.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.UiHelpers;

public final class PasswordNextVisibilityObserver implements Observer<Boolean> {
    public final PasswordSignupFragment fragment;

    @Override
    public final void onChanged(Boolean isEnabled) {
        PasswordSignupFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The button is looked up again on every change instead of being cached, so it follows
        // whatever view the fragment currently has.
        TextView vNext = fragment.getView() == null ? null : ((TextView) fragment.getView().findViewById(R.id.vNext));
        UiHelpers.setTextViewEnabled(isEnabled, "it", vNext);
    }


    public PasswordNextVisibilityObserver(PasswordSignupFragment fragment) {
        this.fragment = fragment;
    }
}
