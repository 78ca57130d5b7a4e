/*
 * Validates the new password when Next is tapped on the confirm screen, treating an unset otp,
 * password or confirmation as an empty string. A password under 8 characters posts
 * PasswordState.Error and a mismatch posts NewPasswordError. A matching pair launches
 * ValidatePasswordCoroutine in the view model's scope with the code and password.
 */
package app.password.reset;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.base.Event;
import app.password.reset.result.PasswordState;
import app.util.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class SubmitPasswordClickListener
implements View.OnClickListener {
    public final ResetPasswordConfirmFragment fragment;

    public SubmitPasswordClickListener(ResetPasswordConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordBaseFragment fragment = this.fragment;
        ResetPasswordViewModel viewModel = fragment.getViewModel();
        // Posting Empty first clears any earlier verdict; on the launch path this method leaves it
        // at Empty.
        viewModel.passwordValidation.setValue(new Event<PasswordState>(PasswordState.Empty.INSTANCE));
        String otp = viewModel.otp.getValue();
        String confirmPassword = "";
        if (otp == null) {
            otp = "";
        }
        String password = viewModel.password.getValue();
        if (password == null) {
            password = "";
        }
        String confirmValue = viewModel.confirmPassword.getValue();
        if (confirmValue != null) {
            confirmPassword = confirmValue;
        }
        MutableLiveData<Event<PasswordState>> passwordValidation;
        Event<PasswordState> state;
        // Length is checked before equality. "abc" fails here even if the confirmation matches,
        // while "abcdefgh" against "abcdefgX" reaches NewPasswordError.
        if (password.length() < 8) {
            passwordValidation = viewModel.passwordValidation;
            state = new Event<PasswordState>(new PasswordState.Error(0, 1));
        } else {
            if (Intrinsics.areEqual(password, confirmPassword)) {
                // viewModelScope cancels the coroutine if the view model is cleared.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ValidatePasswordCoroutine(viewModel, otp, password, null), 3, null);
                return;
            }
            passwordValidation = viewModel.passwordValidation;
            state = new Event<PasswordState>(new PasswordState.NewPasswordError(0, 1));
        }
        passwordValidation.setValue(state);
    }
}
