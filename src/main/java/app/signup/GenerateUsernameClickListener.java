/*
 * Click handler for the generate-username button. It takes the fragment's SignUpViewModel and
 * starts a GenerateUsernameCoroutine in the view model's scope, passing along the Context that
 * SignUpFragment captured when it built the listener.
 */
package app.signup;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateUsernameClickListener implements View.OnClickListener {
    public final SignUpFragment fragment;
    public final Context context;

    @Override
    public final void onClick(View view) {
        SignupBaseFragment fragment = this.fragment;
        Context context = this.context;
        SignUpFragment.Companion companion = SignUpFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        SignUpViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(context, "context");
        // Because the work runs in viewModelScope, it outlives this click and is cancelled when
        // the view model is cleared, not when the view goes away.
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new GenerateUsernameCoroutine(viewModel, context, null), 3, null);
    }

    public GenerateUsernameClickListener(SignUpFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
