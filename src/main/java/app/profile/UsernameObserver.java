/*
 * Copies each new username value into the vUsernameInput field of the edit profile screen.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.seltanex.app.R;

import androidx.lifecycle.Observer;

public final class UsernameObserver implements Observer {
    public final EditProfileFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        String username = (String) o;
        // Runs only while the view lifecycle is active, so the view is present and the field can
        // be found.
        View view = fragment.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.vUsernameInput))).setText(username);
    }

    public UsernameObserver(final EditProfileFragment fragment) {
        this.fragment = fragment;
    }

}
