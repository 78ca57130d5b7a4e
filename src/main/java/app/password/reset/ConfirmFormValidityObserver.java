/*
 * Observer that recomputes whether the reset form is complete each time it is notified, and
 * publishes the result into the view model's sources LiveData.
 */
package app.password.reset;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ConfirmFormValidityObserver implements Observer {
    public final ResetPasswordViewModel viewModel;

    public ConfirmFormValidityObserver(ResetPasswordViewModel resetPasswordViewModel) {
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        String str = (String) o;
        Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
        // The form is valid when both passwords are filled in and the OTP has six characters
        MutableLiveData uVar = resetPasswordViewModel.sources;
        CharSequence d = resetPasswordViewModel.password.getValue();
        boolean z2 = false;
        // A null password and an empty one are treated alike, and each later check runs only if
        // the earlier one passed.
        if ((d == null || d.length() == 0) ? false : true) {
            CharSequence d2 = resetPasswordViewModel.confirmPassword.getValue();
            if ((d2 == null || d2.length() == 0) ? false : true) {
                String d3 = resetPasswordViewModel.otp.getValue();
                Integer valueOf = d3 != null ? Integer.valueOf(d3.length()) : null;
                // A null OTP gives a null length and fails here. For example "12345" has length 5
                // and leaves the flag false, while "123456" makes it true.
                if (valueOf != null && valueOf.intValue() == 6) {
                    z2 = true;
                }
            }
        }
        uVar.setValue(z2);
    }
}
