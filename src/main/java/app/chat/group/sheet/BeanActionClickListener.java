/*
 * Click handler that only forwards a tap to the sheet's choice listener as a cancel; unlike
 * CancelClickListener it leaves the dialogs open.
 */
package app.chat.group.sheet;

import android.view.View;

import app.ui.dialog.model.SheetBean;

public final class BeanActionClickListener implements View.OnClickListener {
    public final SheetBean bean;

    public BeanActionClickListener(SheetBean bean) {
        this.bean = bean;
    }

    public final void onClick(View it) {
        this.bean.choiceListener.onCancel();
    }
}
