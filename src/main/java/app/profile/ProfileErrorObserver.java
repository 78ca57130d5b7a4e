/*
 * Shows or hides the edit-profile error label from the observed ProfileUiState. The event's
 * content is tested against each state type in turn: Idle hides the label, the four
 * resource-backed states show it with their string resource resolved through the fragment, and
 * MessageState shows its raw text. Each matched branch returns, so at most one update happens per
 * event.
 */
package app.profile;

import android.view.View;
import android.widget.TextView;

import app.base.Event;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ProfileErrorObserver implements Observer {

    public final EditProfileFragment fragment;

    public ProfileErrorObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Event event = (Event) it;
        EditProfileFragment companion = EditProfileFragment.companion;
        EditProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        // A null content matches none of the instanceof tests below and falls through to the final
        // return, leaving the label as it was.
        ProfileUiState state = (ProfileUiState) event.getContentIfNotHandled();
        // GONE also removes the label from layout, so the form closes up when the error clears.
        if (state instanceof ProfileUiState.IdleState) {
            ((TextView)fragment.getView().findViewById(R.id.vEditProfileError)).setVisibility(View.GONE);
            return;
        }

        String string;
        int messageRes;
        // Resource-backed states carry a string resource id; a default RequiredFieldsState holds
        // R.string.all_fields_required, which getString turns into the text shown.
        if (state instanceof ProfileUiState.RequiredFieldsState) {
            View view = fragment.getView();
            ((TextView)view.findViewById(R.id.vEditProfileError)).setVisibility(View.VISIBLE);
            // The label is looked up again instead of reusing the one just made visible; both
            // lookups use the same view id.
            TextView textView = fragment.getView().findViewById(R.id.vEditProfileError);
            messageRes = ((ProfileUiState.RequiredFieldsState)state).messageRes;
            string = fragment.getString(messageRes);
            textView.setText(string);
            return;
        }

        if (state instanceof ProfileUiState.PhoneInvalidState) {
            View view = fragment.getView();
            ((TextView)view.findViewById(R.id.vEditProfileError)).setVisibility(View.VISIBLE);
            TextView textView = fragment.getView().findViewById(R.id.vEditProfileError);
            messageRes = ((ProfileUiState.PhoneInvalidState)state).messageRes;
            string = fragment.getString(messageRes);
            textView.setText(string);
            return;
        }

        if (state instanceof ProfileUiState.UsernameUpdateErrorState) {
            View view = fragment.getView();
            ((TextView)view.findViewById(R.id.vEditProfileError)).setVisibility(View.VISIBLE);
            TextView textView = fragment.getView().findViewById(R.id.vEditProfileError);
            messageRes = ((ProfileUiState.UsernameUpdateErrorState)state).messageRes;
            string = fragment.getString(messageRes);
            textView.setText(string);
            return;
        }

        if (state instanceof ProfileUiState.UsernameInvalidState) {
            View view = fragment.getView();
            ((TextView)view.findViewById(R.id.vEditProfileError)).setVisibility(View.VISIBLE);
            TextView textView = fragment.getView().findViewById(R.id.vEditProfileError);
            messageRes = ((ProfileUiState.UsernameInvalidState)state).messageRes;
            string = fragment.getString(messageRes);
            textView.setText(string);
            return;
        }

        // Any other ProfileUiState subtype reaches this return and leaves the label untouched.
        if (!(state instanceof ProfileUiState.MessageState)) {
            return;
        }

        View view = fragment.getView();
        ((TextView)view.findViewById(R.id.vEditProfileError)).setVisibility(View.VISIBLE);
        TextView textView = fragment.getView().findViewById(R.id.vEditProfileError);
        // MessageState text is shown as given, with no resource lookup.
        string = ((ProfileUiState.MessageState)state).message;
        textView.setText(string);
    }
}
