/*
 * Clears the new-password box when its error icon is tapped. It empties the text, removes the
 * error message and icon, then turns error display off. ResetPasswordConfirmFragment installs it
 * on vNewPasswordLayout and passes itself, so the views are looked up again on every click.
 */
package app.password.reset;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;

public final class ClearNewPasswordClickListener
implements View.OnClickListener {
    public final ResetPasswordConfirmFragment fragment;

    public ClearNewPasswordClickListener(ResetPasswordConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Turning error mode off comes last, after the message and icon are cleared, so the layout
        // returns to its plain state.
        View view1 = fragment.getView();
        ((TextInputEditText) (view1 == null ? null : view1.findViewById(R.id.vNewPasswordInput))).setText("");
        View view2 = fragment.getView();
        ((TextInputLayout) (view2 == null ? null : view2.findViewById(R.id.vNewPasswordLayout))).setError(null);
        View view3 = fragment.getView();
        ((TextInputLayout) (view3 == null ? null : view3.findViewById(R.id.vNewPasswordLayout)))
                .setErrorIconDrawable(null);
        View view4 = fragment.getView();
        ((TextInputLayout) (view4 != null ? view4.findViewById(R.id.vNewPasswordLayout) : null)).setErrorEnabled(false);
    }
}
