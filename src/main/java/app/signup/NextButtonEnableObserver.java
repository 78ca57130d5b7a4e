/*
 * Reflects the view model's nextEnabled value onto the vNext text view through
 * UiHelpers.setTextViewEnabled. SignUpFragment registers it against its view lifecycle owner.
 */
package app.signup;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class NextButtonEnableObserver implements Observer<Object> {
    public final SignUpFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        Boolean enabled = (Boolean) o;
        SignUpFragment.Companion companion = SignUpFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view is looked up on every change instead of being cached, so it always targets the
        // fragment's current view.
        View view = fragment.getView();
        UiHelpers.setTextViewEnabled(enabled, "it", (TextView) (view == null ? null : view.findViewById(R.id.vNext)));
    }

    public NextButtonEnableObserver(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}
