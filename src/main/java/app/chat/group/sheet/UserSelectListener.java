/*
 * On a row tap in a share sheet, passes the sheet's userNames and the tapped position to
 * onConfirm, then dismisses both dialogs. Unlike the confirm, negative and choice listeners, the
 * callback runs before the dialogs close.
 */
package app.chat.group.sheet;

import app.base.AppUtilsKt;
import app.ui.dialog.listeners.ItemSelectCallback;
import app.ui.dialog.model.SheetBean;

public final class UserSelectListener implements ItemSelectCallback {
    public final SheetBean builder;
    public final ShareSheet holder;

    public UserSelectListener(SheetBean sheetBean, ShareSheet shareSheet) {
        this.builder = sheetBean;
        this.holder = shareSheet;
    }

    @Override
    public final void onItemSelected(int i, Boolean bool) {
        SheetBean sheetBean = this.builder;
        ShareSheet shareSheet = this.holder;
        sheetBean.choiceListener.onConfirm(shareSheet.userNames, "", "", i);
        AppUtilsKt.dismissDialogs(sheetBean.primaryDialog, sheetBean.secondaryDialog);
    }
}
