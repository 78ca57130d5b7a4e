/*
 * Click handler that empties the email input of a ResetPasswordEmailFragment and removes any error
 * shown on its input layout.
 */
package app.password.reset;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClearEmailClickListener implements View.OnClickListener {
    public final ResetPasswordEmailFragment fragment;

    public ClearEmailClickListener(ResetPasswordEmailFragment resetPasswordEmailFragment) {
        this.fragment = resetPasswordEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordEmailFragment resetPasswordEmailFragment = this.fragment;
        int i = ResetPasswordEmailFragment.zero;
        Intrinsics.checkNotNullParameter(resetPasswordEmailFragment, "this$0");
        View view2 = null;
        // Each view is fetched afresh through getView. The casts assume the fragment's view exists
        // when the click arrives.
        View view3 = resetPasswordEmailFragment.getView();
        ((TextInputEditText) (view3 != null ? view3.findViewById(R.id.vEmailInput) : null)).setText("");
        // Clearing the error text first and then disabling the error state hides the message and
        // removes the error area the layout keeps for it.
        View view4 = resetPasswordEmailFragment.getView();
        ((TextInputLayout) (view4 != null ? view4.findViewById(R.id.vInputLayout) : null)).setError(null);
        View view5 = resetPasswordEmailFragment.getView();
        if (view5 != null) {
            view2 = view5.findViewById(R.id.vInputLayout);
        }
        ((TextInputLayout) view2).setErrorEnabled(false);
    }
}
