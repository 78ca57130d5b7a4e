/*
 * Observer that turns each email result into the error shown on the email input layout of a
 * ResetPasswordEmailFragment. It unwraps the Event with getContentIfNotHandled and branches on the
 * EmailState subtype. Three subtypes carry a string resource id that is resolved with getString,
 * Message carries ready text, and Empty sets an empty string.
 */
package app.password.reset;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;

import app.base.Event;
import app.password.reset.result.EmailState;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class InputErrorObserver implements Observer {
    public final ResetPasswordEmailFragment fragment;

    public InputErrorObserver(ResetPasswordEmailFragment resetPasswordEmailFragment) {
        this.fragment = resetPasswordEmailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ResetPasswordEmailFragment resetPasswordEmailFragment = this.fragment;
        int i = ResetPasswordEmailFragment.zero;
        Intrinsics.checkNotNullParameter(resetPasswordEmailFragment, "this$0");
        // A null content, or a subtype not listed below, matches no instanceof check and leaves
        // the layout unchanged.
        EmailState contentIfNotHandled = (EmailState) ((Event) o).getContentIfNotHandled();
        // This local is shared by every branch, and since only one branch runs, the lookup in that
        // branch starts from null.
        View view = null;
        if (contentIfNotHandled instanceof EmailState.Empty) {
            View view2 = resetPasswordEmailFragment.getView();
            // The cast below assumes the fragment still has a view. getView is null before
            // onCreateView and after the view is destroyed.
            if (view2 != null) {
                view = view2.findViewById(R.id.vInputLayout);
            }
            ((TextInputLayout) view).setError("");
        } else if (contentIfNotHandled instanceof EmailState.InvalidEmail) {
            View view3 = resetPasswordEmailFragment.getView();
            if (view3 != null) {
                view = view3.findViewById(R.id.vInputLayout);
            }
            ((TextInputLayout) view).setError(resetPasswordEmailFragment.getString(((EmailState.InvalidEmail) contentIfNotHandled).messageRes));
        } else if (contentIfNotHandled instanceof EmailState.LimitExceeded) {
            View view4 = resetPasswordEmailFragment.getView();
            if (view4 != null) {
                view = view4.findViewById(R.id.vInputLayout);
            }
            ((TextInputLayout) view).setError(resetPasswordEmailFragment.getString(((EmailState.LimitExceeded) contentIfNotHandled).messageRes));
        } else if (contentIfNotHandled instanceof EmailState.NotFound) {
            View view5 = resetPasswordEmailFragment.getView();
            if (view5 != null) {
                view = view5.findViewById(R.id.vInputLayout);
            }
            ((TextInputLayout) view).setError(resetPasswordEmailFragment.getString(((EmailState.NotFound) contentIfNotHandled).messageRes));
        } else if (contentIfNotHandled instanceof EmailState.Message) {
            // Message is the one case whose text is shown as given, without a resource lookup.
            View view6 = resetPasswordEmailFragment.getView();
            if (view6 != null) {
                view = view6.findViewById(R.id.vInputLayout);
            }
            ((TextInputLayout) view).setError(((EmailState.Message) contentIfNotHandled).text);
        }
    }
}
