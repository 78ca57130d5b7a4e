/*
 * Handles the sheet's bottom button: dismisses both dialogs held by the builder, then calls
 * onBottomClick on its choice listener, so the callback runs after they close.
 */
package app.chat.group.sheet;

import android.view.View;

import app.base.AppUtilsKt;
import app.ui.dialog.model.SheetBean;

public class DismissAllListener implements View.OnClickListener {
    public final SheetBean builder;

    public DismissAllListener(CommentBottomSheet commentBottomSheet, SheetBean sheetBean) {
        this.builder = sheetBean;
    }

    @Override
    public void onClick(View view) {
        SheetBean sheetBean = this.builder;
        AppUtilsKt.dismissDialogs(sheetBean.primaryDialog, sheetBean.secondaryDialog);
        this.builder.choiceListener.onBottomClick();
    }
}
