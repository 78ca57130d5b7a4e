package app.signup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class PasswordClickListener implements View.OnClickListener {
    public final SignUpFragment fragment;

    @Override
    public final void onClick(View view) {
        // The SignUpFragment is used only as a SignupBaseFragment, to reach the shared view model
        // that ConfirmInformationCoroutine is created for.
        SignupBaseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SignUpViewModel viewModel = fragment.getViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ConfirmInformationCoroutine(viewModel, null), 3, null);
    }


    public PasswordClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}
