/*
 * Sets or clears the error on vNameInputLayout from FormState events: Valid clears it with an
 * empty string, and Invalid shows the string resource it carries.
 */
package app.order;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;

import app.base.Event;
import app.social.model.FormState;

public final class NameErrorObserver implements Observer<Event<? extends FormState>> {
    public final OrderFragment fragment;

    public NameErrorObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Event<? extends FormState> it) {
        FormState state = it.getContentIfNotHandled();
        TextInputLayout layout;
        String error;
        if (state instanceof FormState.Valid) {
            View view = fragment.getView();
            layout = (TextInputLayout) (view != null ? view.findViewById(R.id.vNameInputLayout) : null);
            error = "";
        } else {
            // Null content or any state other than Valid and Invalid returns early and leaves the
            // error as it was.
            if (!(state instanceof FormState.Invalid)) {
                return;
            }
            View view = fragment.getView();
            layout = (TextInputLayout) (view != null ? view.findViewById(R.id.vNameInputLayout) : null);
            error = fragment.getString(((FormState.Invalid) state).errorRes);
        }
        // layout is null when the fragment has no view, and this call then throws.
        layout.setError(error);
    }
}
