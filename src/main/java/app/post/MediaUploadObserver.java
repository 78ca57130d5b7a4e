/*
 * Warns that the media count was exceeded when the create-post screen signals it. Each observed
 * event that still yields content opens an alert with that title and a single OK button.
 */
package app.post;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.base.Event;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MediaUploadObserver implements Observer {

    public final Context context;

    public final CreatePostFragment fragment;

    public MediaUploadObserver(Context context, CreatePostFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Context context2 = context;
        Fragment owner = fragment;
        Event event = (Event) value;
        CreatePostFragment.Companion companion = CreatePostFragment.Companion;
        Intrinsics.checkNotNullParameter(context2, "$context");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Only content read out as non-null opens the alert. A null result shows nothing.
        if (event.getContentIfNotHandled() != null) {
            // The title comes from the fragment's resources and the button label from the context.
            // The shared DismissClickListener handles the OK tap.
            new AlertDialog.Builder(context2).setTitle(owner.getString(R.string.exceed_media_count))
                .setPositiveButton(context2.getString(R.string.ok), DismissClickListener.INSTANCE)
                .show();
        }
    }
}
