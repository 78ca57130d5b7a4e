/*
 * Keeps ChatCreateGroupFragment.selectedItems in step with check changes in the search list. A
 * TRUE selection appends a SelectedItem holding the position and that row's user id. Any other
 * value removes the first entry with that position. refreshSelected runs after each change, but
 * not when a deselect finds no matching entry.
 */
package app.chat.ui;

import java.util.List;

import app.chat.model.SelectedItem;
import app.search.model.FollowModel;
import app.ui.dialog.listeners.ItemSelectCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchSelectionListener implements ItemSelectCallback {
    public final ChatCreateGroupFragment fragment;
    public final Ref.ObjectRef<List<FollowModel>> searchList;

    public SearchSelectionListener(Ref.ObjectRef<List<FollowModel>> objectRef, ChatCreateGroupFragment chatCreateGroupFragment) {
        this.searchList = objectRef;
        this.fragment = chatCreateGroupFragment;
    }

    @Override // app.ui.dialog.listeners.ItemSelectCallback
    public final void onItemSelected(int position, Boolean bool) {
        ChatCreateGroupFragment fragment = this.fragment;
        // null also counts as a deselect, because only Boolean.TRUE takes the add path.
        if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
            // Deselected: drop the first entry for this position
            int size = fragment.selectedItems.size();
            // Removing inside the loop is fine because the method returns right after, so the
            // cached size is never used again.
            for (int i = 0; i < size; i++) {
                if (fragment.selectedItems.get(i).position == position) {
                    fragment.selectedItems.remove(i);
                    fragment.refreshSelected();
                    return;
                }
            }
            return;
        }
        // Selecting the same position twice adds two entries, and each later deselect removes only
        // one of them.
        SelectedItem item = new SelectedItem();
        item.position = position;
        // The position indexes searchList.element as it is at this moment, so that list must still
        // match the rows the positions came from.
        item.userId = this.searchList.element.get(position).user.getId();
        fragment.selectedItems.add(item);
        fragment.refreshSelected();
    }
}
