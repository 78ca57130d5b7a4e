/*
 * Click listener that makes a view act like the system Back key by calling the held activity's
 * onBackPressed.
 */
package app.discovery;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressClickListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public BackPressClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        MediaPreviewFragment.Companion companion = MediaPreviewFragment.Companion;
        // Throws NullPointerException if the listener was built with a null activity, so
        // onBackPressed is never reached.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        activity.onBackPressed();
    }
}
