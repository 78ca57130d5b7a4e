/*
 * Receives the session that fetchAuthSession returns during BaseActivity.onResume. When that
 * session is not signed in, it restarts the app at SplashActivity. A signed-in session leaves the
 * current screen as it is.
 */
package app.activity;

import android.content.Intent;

import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.core.Consumer;
import com.seltanex.app.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSessionListener implements Consumer {
    public final BaseActivity activity;

    public AuthSessionListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void accept(Object object) {
        BaseActivity this_run = this.activity;
        AuthSession authSession = (AuthSession) object;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        Intrinsics.checkNotNullParameter(authSession, "result");
        String message = "onResume: fetchAuthSession: " + authSession + ")";
        // Only a signed-out session navigates. It uses the same FLAG_ACTIVITY_CLEAR_TOP launch as
        // the error path.
        if (!authSession.isSignedIn()) {
            Intent intent = new Intent(this_run.getApplicationContext(), SplashActivity.class);
            intent.addFlags(67108864);
            this_run.startActivity(intent);
        }
    }
}
