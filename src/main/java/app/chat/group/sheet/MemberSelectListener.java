/*
 * Keeps GroupSheetHolder.members in step with member taps when rows come from a result list: a
 * TRUE flag records the user id at that position of the list, any other flag removes the entry
 * with that position, and collectSelectedIds() refreshes the dialog after each change.
 */
package app.chat.group.sheet;

import java.util.List;

import app.search.model.FollowModel;
import app.ui.dialog.listeners.ItemSelectCallback;
import app.chat.model.SelectedItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MemberSelectListener implements ItemSelectCallback{
    /**
     * Raw Ref.ObjectRef holding the list that positions index into; the list constructor wraps its
     * argument in a fresh ref.
     */
    public final Ref.ObjectRef searchResults;

    public final GroupSheetHolder dialog;

    public MemberSelectListener(Ref.ObjectRef<List<FollowModel>> searchResults, GroupSheetHolder dialog) {
        this.searchResults = searchResults;
        this.dialog = dialog;
    }

    /** The filtered list itself (GroupSheetHolder passes it, not a ref). */
    public MemberSelectListener(List<FollowModel> searchResults, GroupSheetHolder dialog) {
        this(new Ref.ObjectRef<List<FollowModel>>(), dialog);
        this.searchResults.element = searchResults;
    }

    @Override
    public final void onItemSelected(int position, Boolean isSelected) {
        final Ref.ObjectRef searchList = this.searchResults;
        final GroupSheetHolder dialog = this.dialog;

        int next;
        if (!Intrinsics.areEqual(isSelected, true)) {
            // Deselected: drop the entry recorded for this position
            next = 0;
            int size = dialog.members.size();
            if (0 < size) {
                while (true) {
                    int i = next++;
                    // Removes only the first matching entry and returns at once; e.g. positions
                    // [1, 4] with 4 deselected leaves [1]. No match means no change and no
                    // refresh.
                    if (dialog.members.get(i).position == position) {
                        dialog.members.remove(i);
                        dialog.collectSelectedIds();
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
            // The position must be inside the referenced list, and no duplicate check is made
            // before adding.
            item.userId = ((FollowModel) ((List) searchList.element).get(position)).user.getId();
            dialog.members.add(item);
            dialog.collectSelectedIds();
        }
    }
}
