/*
 * Handles a tap on a choice row: closes both of the sheet's dialogs, then reports the tapped row's
 * label and index to the choice listener.
 */
package app.chat.group.sheet;

import app.base.AppUtilsKt;
import app.ui.dialog.listeners.ItemSelectCallback;
import app.ui.dialog.model.SheetBean;

public class ChoiceSelectListener implements ItemSelectCallback {
    public final SheetBean builder;

    public ChoiceSelectListener(CommentBottomSheet commentBottomSheet, SheetBean sheetBean) {
        this.builder = sheetBean;
    }

    @Override
    public void onItemSelected(int i, Boolean bool) {
        SheetBean sheetBean = this.builder;
        AppUtilsKt.dismissDialogs(sheetBean.primaryDialog, sheetBean.secondaryDialog);
        SheetBean sheetBean2 = this.builder;
        // i indexes choiceItems, so it must be a valid row of that list.
        sheetBean2.choiceListener.onItemClick(sheetBean2.choiceItems.get(i).label, i);
    }
}
