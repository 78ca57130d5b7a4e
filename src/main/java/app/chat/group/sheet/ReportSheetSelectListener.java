/*
 * Row-selection handler for the report sheet: both dialogs are dismissed first, then the choice
 * listener gets the chosen item's label and position.
 */
package app.chat.group.sheet;

import android.content.DialogInterface;

import app.base.AppUtilsKt;
import app.ui.dialog.listeners.ItemSelectCallback;
import app.ui.dialog.model.SheetBean;

public class ReportSheetSelectListener implements ItemSelectCallback{

    public final SheetBean sheet;

    public ReportSheetSelectListener(ReportSheetHolder holder, SheetBean sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onItemSelected(int position, Boolean isSelected) {
        final DialogInterface[] dialogs = {sheet.primaryDialog, sheet.secondaryDialog};

        AppUtilsKt.dismissDialogs(dialogs);

        // The flag argument is unused; position must index sheet.choiceItems.
        sheet.choiceListener.onChoiceSelected(sheet.choiceItems.get(position).label, position);
    }
}
