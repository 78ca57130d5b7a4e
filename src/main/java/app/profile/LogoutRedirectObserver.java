/*
 * Reacts to session events on the settings screen. When the event's content is the Idle section,
 * it queues an EmperorLoadRunnable on the main thread, restarts the app at SplashActivity and
 * finishes the current activity. Any other content changes nothing.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.base.Event;
import app.base2.Section;

import com.seltanex.app.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LogoutRedirectObserver implements Observer {

    public final SettingFragment fragment;
    public final Context context;

    public LogoutRedirectObserver(SettingFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onChanged(Object it) {
        Event event = (Event) it;
        int INITIAL_VALUE = SettingFragment.INITIAL_VALUE;
        SettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "\u0024context");
        if (Intrinsics.areEqual((Section) event.getContentIfNotHandled(), Section.Idle.INSTANCE)) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper instead of run inline, so it runs on a later pass of the
            // main thread's message loop.
            handler.post(new EmperorLoadRunnable(fragment, context));
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(268468224);
            fragment.startActivity(intent);
            Activity activity = fragment.getActivity();
            // The fragment may already be detached; then only the splash launch happens.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
