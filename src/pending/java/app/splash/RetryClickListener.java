/*
 * Handles a splash dialog retry button by passing a new ClickRetryAction for the activity's
 * SplashViewModel to e.p.a.h.a0; that action resets the state to LoadingState.
 */
package app.splash;

import android.content.DialogInterface;

import com.seltanex.app.splash.SplashActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        SplashViewModel viewModel = (SplashViewModel) splashActivity.viewModelDelegate.getValue();
        Objects.requireNonNull(viewModel);
        // Each click builds a separate ClickRetryAction, and the button index is not used.
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new ClickRetryAction(viewModel, null), 3, null);
    }

    public RetryClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
