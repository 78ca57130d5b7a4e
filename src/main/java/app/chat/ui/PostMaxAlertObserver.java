/*
 * Shows or hides the post-limit alert according to each Boolean value observed.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.base.AppUtilsKt;

import com.seltanex.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostMaxAlertObserver implements Observer {
    public final ReleaseFragment owner;

    @Override
    public final void onChanged(Object obj) {
        ReleaseFragment owner = this.owner;
        Boolean bool = (Boolean) obj;
        List<String> permissions2 = ReleaseFragment.permissions;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The text is reset to the post_max string on every change, whether the alert is being
        // shown or hidden; the fragment's view must exist.
        View view = owner.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vAlert)))
                .setText(owner.getString(R.string.post_max));
        View view2 = owner.getView();
        View vAlert = (View) (view2 == null ? null : view2.findViewById(R.id.vAlert));
        Intrinsics.checkNotNullExpressionValue(vAlert, "vAlert");
        // A null value throws here instead of being treated as hidden.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        AppUtilsKt.setVisible(vAlert, bool.booleanValue());
    }

    public PostMaxAlertObserver(ReleaseFragment releaseFragment) {
        this.owner = releaseFragment;
    }
}
