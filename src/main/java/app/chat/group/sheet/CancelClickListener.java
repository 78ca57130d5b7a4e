/*
 * Cancel-button handler for a sheet: it dismisses both of the bean's dialogs, then tells the
 * choice listener the sheet was cancelled.
 */
package app.chat.group.sheet;

import android.content.DialogInterface;
import android.view.View;

import app.base.AppUtilsKt;
import app.ui.dialog.model.SheetBean;

public class CancelClickListener implements View.OnClickListener{

    public final SheetBean bean;

    public CancelClickListener(PhotoSheetHolder holder, SheetBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Both dialogs are handed over together, so one call closes them before onCancel runs.
        final DialogInterface[] dialogs = {bean.primaryDialog, bean.secondaryDialog};

        AppUtilsKt.dismissDialogs(dialogs);

        bean.choiceListener.onCancel();
    }
}
