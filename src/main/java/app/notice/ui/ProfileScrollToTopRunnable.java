/*
 * Runnable that smoothly scrolls the given profile fragment's profile list back to its first item.
 */
package app.notice.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class ProfileScrollToTopRunnable implements Runnable {
    public final ProfileFragment fragment;

    public ProfileScrollToTopRunnable(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void run() {
        View view = this.fragment.getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vProfile));
        // If the fragment has no view or the list is not found, the run does nothing instead of
        // throwing.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
