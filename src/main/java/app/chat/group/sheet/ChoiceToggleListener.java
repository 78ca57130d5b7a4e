/*
 * Keeps GroupSheetHolder.members in step with row selections: a TRUE flag records the picked
 * user's id under its row position, and any other flag removes that position's entry. After each
 * change collectSelectedIds() runs, so the dialog's id list follows the member list.
 */
package app.chat.group.sheet;

import app.ui.dialog.listeners.ItemSelectCallback;
import app.ui.dialog.model.SheetBean;
import app.chat.model.SelectedItem;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceToggleListener implements ItemSelectCallback {
    public final SheetBean bean;
    public final GroupSheetHolder dialog;

    public ChoiceToggleListener(SheetBean bean, GroupSheetHolder dialog) {
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(int position, Boolean isSelected) {
        final SheetBean bean = this.bean;
        final GroupSheetHolder dialog = this.dialog;

        int next;
        // Intrinsics.areEqual sends both FALSE and null to the removal branch.
        if (!Intrinsics.areEqual(isSelected, true)) {
            // Deselected: drop the entry recorded for this position
            next = 0;
            int size = dialog.members.size();
            if (0 < size) {
                while (true) {
                    int i = next++;
                    // Only the first entry with a matching position is removed, then the method
                    // returns, so the cached size is never used after a removal; e.g. positions
                    // [2, 5, 7] with 5 deselected leaves [2, 7]. With no match nothing changes and
                    // no refresh runs.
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
            // The id comes from bean.pickerItems at the same position, and no check is made for an
            // existing entry.
            SelectedItem item = new SelectedItem();
            item.position = position;
            item.userId = bean.pickerItems.get(position).user.getId();
            dialog.members.add(item);
            dialog.collectSelectedIds();
        }
    }
}
