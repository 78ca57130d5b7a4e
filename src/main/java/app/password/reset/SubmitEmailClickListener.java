/*
 * Click handler that checks the entered email before submitting it. An invalid address posts an
 * InvalidEmail event to sendEmailState, while a valid one starts ValidateEmailCoroutine in
 * viewModelScope.
 */
package app.password.reset;

import android.content.Context;
import android.view.View;

import app.base.AppUtilsKt;
import app.base.Event;
import app.password.reset.result.EmailState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class SubmitEmailClickListener implements View.OnClickListener {
    public final ResetPasswordEmailFragment fragment;

    public SubmitEmailClickListener(ResetPasswordEmailFragment resetPasswordEmailFragment) {
        this.fragment = resetPasswordEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordEmailFragment resetPasswordEmailFragment = this.fragment;
        int i = ResetPasswordEmailFragment.zero;
        Intrinsics.checkNotNullParameter(resetPasswordEmailFragment, "this$0");
        Context context = resetPasswordEmailFragment.getContext();
        // When the fragment is detached there is no context, and the click does nothing.
        if (context != null) {
            ResetPasswordViewModel viewModel = resetPasswordEmailFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(context, "context");
            String d = viewModel.email.getValue();
            // An email LiveData that was never set yields null, which is then checked as an empty
            // string.
            if (d == null) {
                d = "";
            }
            if (!AppUtilsKt.isValidEmail(d)) {
                viewModel.sendEmailState.setValue(new Event<>(new EmailState.InvalidEmail(0, 1)));
            } else {
                // The email passed on is the same string just validated, not a fresh read of the
                // LiveData.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ValidateEmailCoroutine(viewModel, d, context, null), 3, null);
            }
        }
    }
}
