/*
 * Shows an alert titled with the exceed_media_count string whenever an Event arrives whose content
 * is not null. The alert has a single OK button wired to DismissClickListener2.INSTANCE.
 */
package app.chat.ui;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.base.Event;

import com.seltanex.app.R;

public final class ExceedMediaDialogObserver implements Observer {
    public final Context context;
    public final ReleaseFoodFragment fragment;

    public ExceedMediaDialogObserver(Context context, ReleaseFoodFragment releaseFoodFragment) {
        this.context = context;
        this.fragment = releaseFoodFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        // Only the presence of content matters here; its value is never read.
        if (event.getContentIfNotHandled() != null) {
            // The title text comes from the fragment's resources, and the button label comes from
            // the stored context.
            new AlertDialog.Builder(this.context).setTitle(this.fragment.getString(R.string.exceed_media_count))
                    .setPositiveButton(this.context.getString(R.string.ok), DismissClickListener2.INSTANCE).show();
        }
    }
}
