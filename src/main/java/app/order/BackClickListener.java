/*
 * Dialog click handler that forwards to the host activity's back handling whichever button was
 * pressed, since the button index is ignored; nothing happens if the fragment is no longer
 * attached to an activity.
 */
package app.order;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class BackClickListener implements DialogInterface.OnClickListener {
    public final OrderFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        OrderFragment.Companion companion = OrderFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public BackClickListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }
}
