/*
 * Shows or hides the tvRemove text of a ContactSearchFragment from an observed Boolean. True sets
 * it to VISIBLE (0) and false sets it to GONE (8).
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveVisibilityObserver implements Observer {
    public final ContactSearchFragment host;

    public RemoveVisibilityObserver(ContactSearchFragment contactSearchFragment) {
        this.host = contactSearchFragment;
    }

    @Override // k.p.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.host;
        Boolean bool = (Boolean) obj;
        ContactSearchFragment.Companion companion = ContactSearchFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission throws here, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        View removeView = null;
        // Each branch looks up tvRemove on its own. The return keeps the GONE branch from running
        // after VISIBLE has been set.
        if (bool.booleanValue()) {
            View view = fragment.getView();
            if (view != null) {
                removeView = view.findViewById(R.id.tvRemove);
            }
            ((TextView) removeView).setVisibility(0);
            return;
        }
        View view2 = fragment.getView();
        if (view2 != null) {
            removeView = view2.findViewById(R.id.tvRemove);
        }
        ((TextView) removeView).setVisibility(8);
    }
}
