/*
 * Shows or hides the vSignInError view from username-check state Events. Loading hides it and
 * CheckUsernameError shows it. Any other state, including null content, returns without touching
 * the view.
 */
package app.chat.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.base.AppUtilsKt;
import app.base.Event;
import e.a.a.signup.validation.CheckUsernameState;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class SignInErrorObserver implements Observer {
    public final ModelHostFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        int firstIndex = ModelHostFragment.FIRST_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws if the fragment is not attached, before the event content is read.
        Context context = fragment.requireContext();
        ContextCompat.getDrawable(context, R.drawable.ic_cancel);
        CheckUsernameState state = (CheckUsernameState) ((Event) o).getContentIfNotHandled();
        // isLoading holds the visibility passed to setVisible: false for Loading and true for
        // CheckUsernameError.
        boolean isLoading;
        View signInError;
        if (state instanceof CheckUsernameState.Loading) {
            isLoading = false;
            View signInError2 = fragment.getView();
            signInError = null;
            if (signInError2 != null) {
                signInError = signInError2.findViewById(R.id.vSignInError);
            }
            // Both branches need the fragment's root view. Without it, signInError stays null and
            // checkNotNullExpressionValue throws.
            Intrinsics.checkNotNullExpressionValue(signInError, "vSignInError");
        } else if (!(state instanceof CheckUsernameState.CheckUsernameError)) {
            return;
        } else {
            isLoading = true;
            View signInError3 = fragment.getView();
            signInError = null;
            if (signInError3 != null) {
                signInError = signInError3.findViewById(R.id.vSignInError);
            }
            Intrinsics.checkNotNullExpressionValue(signInError, "vSignInError");
        }
        AppUtilsKt.setVisible(signInError, isLoading);
    }

    public SignInErrorObserver(ModelHostFragment fragment) {
        this.fragment = fragment;
    }
}
