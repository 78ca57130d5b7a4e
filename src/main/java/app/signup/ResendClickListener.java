/*
 * Click handler for resend on the OTP screen. It reads the fragment's SignUpViewModel and starts a
 * ResendCoroutine in the view model's scope, but only when no countdown is running. Taps during a
 * countdown are dropped, not queued.
 */
package app.signup;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResendClickListener implements View.OnClickListener {
    public final SignUpOtpFragment fragment;

    @Override
    public final void onClick(View view) {
        SignupBaseFragment fragment = this.fragment;
        SignUpOtpFragment.OtpFragmentCompanion companion = SignUpOtpFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SignUpViewModel viewModel = fragment.getViewModel();
        // No new request while the countdown is still running
        if (!viewModel.isCountingDown.get()) {
            // Because the coroutine belongs to viewModelScope, it keeps running if the view goes
            // away and is cancelled when the view model is cleared.
            CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ResendCoroutine(viewModel, null), 3, null);
        }
    }

    public ResendClickListener(SignUpOtpFragment fragment) {
        this.fragment = fragment;
    }
}
