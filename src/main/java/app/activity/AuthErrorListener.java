/*
 * Sends the user back to the splash screen when Amplify cannot fetch the auth session.
 * BaseActivity.onResume passes an instance of this class as the error callback of
 * fetchAuthSession, and accept launches SplashActivity from the activity it holds.
 */
package app.activity;

import android.content.Intent;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;
import com.seltanex.app.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthErrorListener implements Consumer {
    public final BaseActivity activity;

    public AuthErrorListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void accept(Object object) {
        BaseActivity this_run = this.activity;
        AuthException authException = (AuthException) object;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        Intrinsics.checkNotNullParameter(authException, "error");
        String message = "onResume: fetchAuthSession: " + authException + ")";
        Intent intent = new Intent(this_run.getApplicationContext(), SplashActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so if a splash activity is already in the
        // task, the activities above it are finished.
        intent.addFlags(67108864);
        this_run.startActivity(intent);
    }
}
