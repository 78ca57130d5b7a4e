/*
 * Handles a splash dialog button by taking the activity's SplashViewModel from viewModelDelegate
 * and passing a new ForceUpdateAction for it to e.p.a.h.a0.
 */
package app.splash;

import android.content.DialogInterface;

import com.seltanex.app.splash.SplashActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // The button index is ignored, and each click builds a separate ForceUpdateAction.
        SplashViewModel viewModel = (SplashViewModel) splashActivity.viewModelDelegate.getValue();
        Objects.requireNonNull(viewModel);
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new ForceUpdateAction(viewModel, null), 3, null);
    }

    public ReloadClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
