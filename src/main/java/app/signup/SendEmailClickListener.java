/*
 * Starts email validation when Next on the email screen is tapped. It launches ValidateEmail in
 * the view model's scope and passes the fragment's context.
 */
package app.signup;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class SendEmailClickListener implements View.OnClickListener {
    public final EmailSignupFragment fragment;

    @Override
    public final void onClick(View view) {
        EmailSignupFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        // getContext returns null when the fragment is detached; the tap is then ignored instead
        // of starting validation without a context.
        if(context != null) {
            SignUpViewModel viewModel = fragment.getViewModel();
            Intrinsics.checkNotNullParameter(context, "context");
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new ValidateEmail(viewModel, context, null), 3, null);
        }
    }

    public SendEmailClickListener(EmailSignupFragment fragment) {
        this.fragment = fragment;
    }
}
