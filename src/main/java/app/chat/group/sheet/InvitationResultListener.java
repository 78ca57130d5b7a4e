/*
 * Keeps an InvitationSheet's selection in step with check changes in a search-result list: a TRUE
 * flag records the row position and its user's id, any other flag removes the first recorded entry
 * at that position, and collectIds runs after each change. The list is read through an ObjectRef,
 * so whatever list the ref holds at tap time is the one indexed.
 */
package app.chat.group.sheet;

import java.util.List;

import app.search.model.FollowModel;
import app.ui.dialog.listeners.ItemSelectCallback;
import app.chat.model.SelectedItem;

public final class InvitationResultListener implements ItemSelectCallback {
    public final kotlin.jvm.internal.Ref.ObjectRef searchList;
    public final InvitationSheet owner;

    @Override
    public final void onItemSelected(int i, Boolean bool) {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = this.searchList;
        InvitationSheet invitationSheet = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectRef, "$searchList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitationSheet, "this$0");
        if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE)) {
            SelectedItem selectedItem = new SelectedItem();
            selectedItem.position = i;
            // Entries added here go into the same allUsers list as picker-list entries, and both
            // kinds are matched on removal by position alone.
            selectedItem.userId = ((FollowModel) ((List) objectRef.element).get(i)).user.getId();
            invitationSheet.allUsers.add(selectedItem);
            invitationSheet.collectIds();
            return;
        }
        // Removal stops at the first match; with no match, or an empty list, nothing changes and
        // collectIds is skipped.
        int size = invitationSheet.allUsers.size();
        if (size > 0) {
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                if (invitationSheet.allUsers.get(i2).position == i) {
                    invitationSheet.allUsers.remove(i2);
                    invitationSheet.collectIds();
                    return;
                } else if (i3 >= size) {
                    return;
                } else {
                    i2 = i3;
                }
            }
        }
    }

    public InvitationResultListener(kotlin.jvm.internal.Ref.ObjectRef objectRef, InvitationSheet invitationSheet) {
        this.searchList = objectRef;
        this.owner = invitationSheet;
    }

    /** The filtered list itself (InvitationSheet passes it, not a ref). */
    public InvitationResultListener(java.util.List searchResults, InvitationSheet invitationSheet) {
        // Wraps the list in a fresh ref so both constructors feed the same lookup in
        // onItemSelected.
        this(new kotlin.jvm.internal.Ref.ObjectRef(), invitationSheet);
        this.searchList.element = searchResults;
    }
}
