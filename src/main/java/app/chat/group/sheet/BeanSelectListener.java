/*
 * Keeps an InvitationSheet's list of selected users in step with check changes in a picker list: a
 * TRUE flag records the row and its user's id, any other flag removes the entry for that row, and
 * collectIds runs after each change.
 */
package app.chat.group.sheet;

import app.ui.dialog.listeners.ItemSelectCallback;
import app.ui.dialog.model.SheetBean;
import app.chat.model.SelectedItem;

public final class BeanSelectListener implements ItemSelectCallback {
    public final SheetBean builder;
    public final InvitationSheet holder;

    @Override
    public final void onItemSelected(int i, Boolean bool) {
        SheetBean sheetBean = this.builder;
        InvitationSheet invitationSheet = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetBean, "$bean");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitationSheet, "this$0");
        // areEqual treats null as not TRUE, so a null flag takes the removal path.
        if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE)) {
            SelectedItem selectedItem = new SelectedItem();
            selectedItem.position = i;
            // The id is read from pickerItems at the same index, so i must be a valid row of the
            // builder's picker list.
            selectedItem.userId = sheetBean.pickerItems.get(i).user.getId();
            invitationSheet.allUsers.add(selectedItem);
            invitationSheet.collectIds();
            return;
        }
        // Searches from the start and removes only the first entry with a matching position; for
        // example positions [2, 5] with i = 5 removes index 1. With no match, or an empty list,
        // nothing changes and collectIds is not called.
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

    public BeanSelectListener(SheetBean sheetBean, InvitationSheet invitationSheet) {
        this.builder = sheetBean;
        this.holder = invitationSheet;
    }
}
