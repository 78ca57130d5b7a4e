/*
 * Handles a dialog button on the splash screen by calling SplashActivity.openPlayStore and then
 * finishing the activity.
 */
package app.splash;

import android.content.DialogInterface;

import com.seltanex.app.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // The button index is ignored, so any button wired to this listener behaves the same.
        SplashActivity.openPlayStore(splashActivity);
        splashActivity.finish();
    }

    public CloseClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
