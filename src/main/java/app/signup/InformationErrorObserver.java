/*
 * Shows the outcome of username validation in the vInformationError text view. Each event is read
 * through getContentIfNotHandled, and the type of the result picks the branch. A valid result
 * hides the view and clears its text, while the four error kinds show it with either a string
 * resource or a ready message. Any other result, null included, leaves the view as it was.
 */
package app.signup;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.base.Event;
import e.a.a.signup.validation.UsernameValidationResult;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class InformationErrorObserver implements Observer<Object> {
    public final SignUpFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        Event event = (Event) o;
        SignUpFragment.Companion companion = SignUpFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If this yields null, every instanceof test below fails and the method returns at the
        // UsernameMessage check without touching the view.
        UsernameValidationResult result = (UsernameValidationResult) event.getContentIfNotHandled();
        boolean valid = result instanceof UsernameValidationResult.UsernameValid;
        View view = null;
        TextView errorView;
        String message;
        // Visibility 4 is View.INVISIBLE, which hides the text but keeps its layout space; the
        // text is then set to "".
        if (valid) {
            View view2 = fragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.vInformationError))).setVisibility(4);
            View view3 = fragment.getView();
            errorView = (TextView) (view3 != null ? view3.findViewById(R.id.vInformationError) : view);
            message = "";
        } else {
            // Holds the string resource id for the three error kinds that carry one; getString
            // turns it into text.
            int messageRes;
            // Each error branch first sets visibility 0, which is View.VISIBLE, then picks the
            // message that the shared setText below writes.
            if (result instanceof UsernameValidationResult.PhoneInvalidFormat) {
                View view2 = fragment.getView();
                ((TextView) (view2 == null ? null : view2.findViewById(R.id.vInformationError))).setVisibility(0);
                View view3 = fragment.getView();
                errorView = (TextView) (view3 != null ? view3.findViewById(R.id.vInformationError) : view);
                messageRes = ((UsernameValidationResult.PhoneInvalidFormat) result).messageRes;
                message = fragment.getString(messageRes);
            } else if (result instanceof UsernameValidationResult.UpdateUsernameError) {
                View view2 = fragment.getView();
                ((TextView) (view2 == null ? null : view2.findViewById(R.id.vInformationError))).setVisibility(0);
                View view3 = fragment.getView();
                errorView = (TextView) (view3 != null ? view3.findViewById(R.id.vInformationError) : view);
                messageRes = ((UsernameValidationResult.UpdateUsernameError) result).messageRes;
                message = fragment.getString(messageRes);
            } else if (!(result instanceof UsernameValidationResult.UsernameInvalidFormat)) {
                // Reached by anything that is not UsernameInvalidFormat; only UsernameMessage
                // continues, and any other type returns here.
                if (!(result instanceof UsernameValidationResult.UsernameMessage)) {
                    return;
                }
                View view2 = fragment.getView();
                ((TextView) (view2 == null ? null : view2.findViewById(R.id.vInformationError))).setVisibility(0);
                View view3 = fragment.getView();
                errorView = (TextView) (view3 != null ? view3.findViewById(R.id.vInformationError) : view);
                // UsernameMessage carries finished text, so no resource lookup is needed.
                message = ((UsernameValidationResult.UsernameMessage) result).message;
            } else {
                View view2 = fragment.getView();
                ((TextView) (view2 == null ? null : view2.findViewById(R.id.vInformationError))).setVisibility(0);
                View view3 = fragment.getView();
                errorView = (TextView) (view3 != null ? view3.findViewById(R.id.vInformationError) : view);
                messageRes = ((UsernameValidationResult.UsernameInvalidFormat) result).messageRes;
                message = fragment.getString(messageRes);
            }
        }
        // Runs for every branch that did not return early, so the valid case also writes the empty
        // string here.
        errorView.setText(message);
    }

    public InformationErrorObserver(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}
