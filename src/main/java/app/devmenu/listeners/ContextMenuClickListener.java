/*
 * Opens the context menu for the clicked view through the activity hosting the given logs
 * fragment. requireActivity throws IllegalStateException if the fragment is not attached when the
 * click arrives.
 */
package app.devmenu.listeners;

import android.view.View;

import com.amplifyframework.devmenu.DevMenuLogsFragment;

public final class ContextMenuClickListener implements View.OnClickListener {
    public final DevMenuLogsFragment fragment;

    public ContextMenuClickListener(DevMenuLogsFragment devMenuLogsFragment) {
        this.fragment = devMenuLogsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().openContextMenu(view);
    }
}
