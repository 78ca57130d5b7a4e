/*
 * Resets the password step when its view is clicked: the text in vPasswordInput is emptied and
 * every error trace on vInputLayout is removed, so the field looks as it did before any validation
 * ran.
 */
package app.signup;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClearPasswordClickListener implements View.OnClickListener {
    public final PasswordSignupFragment fragment;

    public ClearPasswordClickListener(PasswordSignupFragment passwordSignupFragment) {
        this.fragment = passwordSignupFragment;
    }

    /**
     * The message is cleared first, then the icon, then error mode is turned off, so the layout
     * stops reserving a line for an error under the field.
     */
    @Override
    public final void onClick(View view) {
        PasswordSignupFragment fragment = this.fragment;
        int defaultFlag = PasswordSignupFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view2 = fragment.getView();
        ((TextInputEditText) (view2 == null ? null : view2.findViewById(R.id.vPasswordInput))).setText("");
        View view3 = fragment.getView();
        ((TextInputLayout) (view3 == null ? null : view3.findViewById(R.id.vInputLayout))).setError(null);
        View view4 = fragment.getView();
        ((TextInputLayout) (view4 == null ? null : view4.findViewById(R.id.vInputLayout))).setErrorIconDrawable(null);
        View view5 = fragment.getView();
        ((TextInputLayout) (view5 == null ? null : view5.findViewById(R.id.vInputLayout))).setErrorEnabled(false);
    }
}
