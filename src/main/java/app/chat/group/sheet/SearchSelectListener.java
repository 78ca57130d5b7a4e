/*
 * Keeps ShareSheet.allUsers in step with taps on search results: a TRUE flag adds the user id
 * found at that position of the result list, any other flag removes the entry with that position,
 * and collectIds() refreshes the sheet after each change.
 */
package app.chat.group.sheet;

import java.util.List;

import app.search.model.FollowModel;
import app.ui.dialog.listeners.ItemSelectCallback;
import app.chat.model.SelectedItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchSelectListener implements ItemSelectCallback{

    public final ShareSheet dialog;
    /**
     * Holds the list that positions index into; the list constructor stores its argument in a new
     * ref.
     */
    public final Ref.ObjectRef<List<FollowModel>> searchResults;

    public SearchSelectListener(Ref.ObjectRef<List<FollowModel>> searchResults, ShareSheet dialog) {
        this.searchResults = searchResults;
        this.dialog = dialog;
    }

    /** The filtered list itself (ShareSheet passes it, not a ref). */
    public SearchSelectListener(List<FollowModel> searchResults, ShareSheet dialog) {
        this(new Ref.ObjectRef<List<FollowModel>>(), dialog);
        this.searchResults.element = searchResults;
    }

    @Override
    public final void onItemSelected(int position, Boolean isSelected) {

        final Ref.ObjectRef<List<FollowModel>> searchList = this.searchResults;
        final ShareSheet dialog = this.dialog;

        int next;
        if (!Intrinsics.areEqual(isSelected, true)) {
            // Deselected: drop the entry recorded for this position
            next = 0;
            int size = dialog.allUsers.size();
            if (0 < size) {
                while (true) {
                    int i = next++;
                    // Only the first entry with a matching position goes, then the method returns;
                    // e.g. [0, 3, 3] with 3 deselected leaves [0, 3]. With no match, collectIds()
                    // is not called.
                    if (dialog.allUsers.get(i).position == position) {
                        dialog.allUsers.remove(i);
                        dialog.collectIds();
                        return;
                    }

                    if (next >= size) {
                        break;
                    }
                }
            }
        } else {
            SelectedItem item = new SelectedItem();
            item.position = position;
            // Selecting a position that is already recorded adds a second entry for it.
            item.userId = (searchList.element.get(position)).user.getId();
            dialog.allUsers.add(item);
            dialog.collectIds();
        }

    }
}
