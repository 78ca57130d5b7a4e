/*
 * Copies each generated username from the view model into the vUsernameInput field.
 */
package app.signup;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameObserver implements Observer<Object> {
    public final SignUpFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        String username = (String) o;
        SignUpFragment.Companion companion = SignUpFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // setText fires the TextWatcher that SignUpFragment adds to this input, so the name goes
        // back into the view model through SetUsernameContinuation as if it had been typed.
        View view = fragment.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.vUsernameInput))).setText(username);
    }

    public UsernameObserver(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}
