/*
 * Shows or hides the create-post fragment's alert text each time the observed boolean changes, and
 * sets that text to the post_max string first.
 */
package app.post;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.base.AppUtilsKt;

import com.seltanex.app.R;

public final class AlertTextObserver implements Observer {
    public final CreatePostFragment fragment;

    public AlertTextObserver(CreatePostFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean visible = (Boolean) obj;
        // The view is looked up again on every change, and the text is reset before the visibility
        // is applied.
        View view = this.fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vAlertText)))
                .setText(this.fragment.getString(R.string.post_max));
        View root = this.fragment.getView();
        View alertText = root == null ? null : root.findViewById(R.id.vAlertText);
        AppUtilsKt.setVisible(alertText, visible);
    }
}
