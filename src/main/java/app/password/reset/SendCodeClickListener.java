/*
 * Click handler that launches ResendCodeCoroutine on the shared ResetPasswordViewModel, unless
 * resendLocked reports a lock.
 */
package app.password.reset;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.util.CoroutineUtils;

public final class SendCodeClickListener implements View.OnClickListener {
    public final ResetPasswordConfirmFragment fragment;

    public SendCodeClickListener(ResetPasswordConfirmFragment resetPasswordConfirmFragment) {
        this.fragment = resetPasswordConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordBaseFragment resetPasswordBaseFragment = this.fragment;
        int i = ResetPasswordConfirmFragment.zero;
        Intrinsics.checkNotNullParameter(resetPasswordBaseFragment, "this$0");
        ResetPasswordViewModel viewModel = resetPasswordBaseFragment.getViewModel();
        // While resendLocked reads true, the tap is ignored, so repeated taps during a lock start
        // no coroutine.
        if (!viewModel.resendLocked.get()) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            // The coroutine runs in viewModelScope on the main dispatcher. It is therefore
            // cancelled when the view model is cleared, not when this fragment goes away.
            CoroutineUtils.launch(scope, Dispatchers.getMain(), null, new ResendCodeCoroutine(viewModel, null), 2, null);
        }
    }
}
