/*
 * On click, dismisses both of the builder's dialogs and then calls onPositiveClick on its confirm
 * listener, so the callback runs with the dialogs already closed.
 */
package app.chat.group.sheet;

import android.content.DialogInterface;
import android.view.View;

import app.base.AppUtilsKt;
import app.ui.dialog.model.SheetBean;

public final class ConfirmClickListener implements View.OnClickListener {
    public final SheetBean builder;

    @Override
    public final void onClick(View view) {
        SheetBean sheetBean = this.builder;
        AppUtilsKt.dismissDialogs(new DialogInterface[]{sheetBean.primaryDialog, sheetBean.secondaryDialog});
        this.builder.confirmListener.onPositiveClick();
    }

    public ConfirmClickListener(SheetBean sheetBean) {
        this.builder = sheetBean;
    }
}
