/*
 * Shows an alert titled with the exceed_media_count string each time the observed Event still has
 * unhandled content.
 */
package app.chat.ui;

import android.app.AlertDialog;
import android.content.Context;
import androidx.fragment.app.Fragment;
import app.base.Event;
import com.seltanex.app.R;
import java.util.List;
import androidx.lifecycle.Observer;

public final class ExceedMediaCountObserver implements Observer {

    public final Context context;
    public final ReleaseFragment fragment;

    public ExceedMediaCountObserver(Context context, ReleaseFragment releaseFragment) {
        this.context = context;
        this.fragment = releaseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Context context = this.context;
        Fragment fragment = this.fragment;
        Event event = (Event) obj;
        List<String> list = ReleaseFragment.permissions;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        // The dialog appears only when getContentIfNotHandled returns non-null content; the
        // content itself is not used.
        if (event.getContentIfNotHandled() != null) {
            // The title comes from the fragment, which must be attached for getString, and the
            // button text comes from the stored context; the OK button uses
            // DismissClickListener2.INSTANCE.
            new AlertDialog.Builder(context).setTitle(fragment.getString(R.string.exceed_media_count))
                    .setPositiveButton(context.getString(R.string.ok), DismissClickListener2.INSTANCE).show();
        }
    }
}
