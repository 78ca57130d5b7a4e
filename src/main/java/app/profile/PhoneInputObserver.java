/*
 * Copies each observed phone string into the fragment's phone input field, overwriting the current
 * text. The view is looked up on every change, so it must exist whenever a value arrives.
 */
package app.profile;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PhoneInputObserver implements Observer {

    public final EditProfileFragment fragment;

    public PhoneInputObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        String text = (String) it;
        EditProfileFragment companion = EditProfileFragment.companion;

        EditProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        TextInputEditText editText = view.findViewById(R.id.vPhoneInput);
        editText.setText(text);
    }
}
