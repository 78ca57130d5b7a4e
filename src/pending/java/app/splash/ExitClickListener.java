/*
 * Handles a splash dialog button by calling SplashActivity.openPlayStore and then finishing the
 * activity.
 */
package app.splash;

import android.content.DialogInterface;

import com.seltanex.app.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // The button index is not used, so every button given this listener acts alike.
        SplashActivity.openPlayStore(splashActivity);
        splashActivity.finish();
    }

    public ExitClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
