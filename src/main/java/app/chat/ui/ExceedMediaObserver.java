/*
 * Shows an alert titled with the exceed_media_count string when the observed Event still has
 * content to hand out.
 */
package app.chat.ui;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.base.Event;

import com.seltanex.app.R;

public final class ExceedMediaObserver implements Observer {
    public final Context context;
    public final PermissionFragment fragment;

    public ExceedMediaObserver(Context context , PermissionFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p) {
        Event event = (Event) p;
        // Nothing is shown when getContentIfNotHandled returns null. The OK button uses the shared
        // DismissDialogListener.
        if (event.getContentIfNotHandled() != null) {
            new AlertDialog.Builder(context).setTitle(fragment.getString(R.string.exceed_media_count))
                    .setPositiveButton(context.getString(R.string.ok), DismissDialogListener.INSTANCE).show();
        }
    }
}
