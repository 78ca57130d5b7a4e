/*
 * Confirm-button handler that reports the confirm to the bean's choice listener and then dismisses
 * its primary and secondary dialogs.
 */
package app.chat.group.sheet;

import android.view.View;

import app.base.AppUtilsKt;
import app.ui.dialog.model.SheetBean;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener2 implements View.OnClickListener {
    public final SheetBean bean;

    public ConfirmClickListener2(SheetBean bean) {
        this.bean = bean;
    }

    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.bean, "$bean");
        // onConfirm runs while both dialogs are still showing.
        this.bean.choiceListener.onConfirm();
        AppUtilsKt.dismissDialogs(this.bean.primaryDialog, this.bean.secondaryDialog);
    }
}
