/*
 * Observes Event objects for a LogFragment and shows an alert with the exceed-media-count title
 * and an OK button when an event still has unhandled content.
 */
package app.chat.ui;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.base.Event;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExceedMediaCountObserver2 implements Observer{
    public final Context context;
    public final LogFragment fragment;

    @Override
    public final void onChanged(Object o){
        Context context = this.context;
        Fragment fragment = this.fragment;
        Event event = (Event) o;
        LogFragment.Companion companion = LogFragment.Companion;
        // The stored context and fragment are both checked for null before the event is read.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(fragment, "");
        // A null result from getContentIfNotHandled means no dialog is shown for this event.
        if (event.getContentIfNotHandled() != null) {
            // The context passed at construction builds the dialog, and the shared
            // DismissClickListener2 instance handles the OK button.
            new AlertDialog.Builder(context).setTitle(fragment.getString(R.string.exceed_media_count)).setPositiveButton(context.getString(R.string.ok), DismissClickListener2.INSTANCE).show();
        }
    }
    public ExceedMediaCountObserver2(Context context, LogFragment fragment){
        this.context = context;
        this.fragment = fragment;
    }

}
