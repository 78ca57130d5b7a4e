/*
 * Reacts to each Boolean emission from an observed LiveData by setting the fragment's vAlertText
 * view to the post_max string, then showing that view when the value is true and hiding it when
 * false.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.base.AppUtilsKt;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AlertTextObserver implements Observer {
    public final PermissionFragment owner;
    @Override
    public final void onChanged(Object obj) {
        PermissionFragment fragment = owner;
        Boolean it = (Boolean) obj;

        PermissionFragment.Companion companion = PermissionFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        View vAlertText = null;
        ((TextView) (root == null ? null : root.findViewById(R.id.vAlertText))).setText(fragment.getString(R.string.post_max));
        View currentRoot = fragment.getView();
        if (currentRoot != null) {
            vAlertText = currentRoot.findViewById(R.id.vAlertText);
        }
        Intrinsics.checkNotNullExpressionValue(vAlertText, "vAlertText");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        AppUtilsKt.setVisible(vAlertText, it.booleanValue());
    }

    public AlertTextObserver(PermissionFragment photo) {
        this.owner = photo;
    }
}
