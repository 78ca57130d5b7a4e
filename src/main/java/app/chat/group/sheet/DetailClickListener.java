/*
 * Click handler that forwards a tap to the bean's choice listener as onDetail and leaves the
 * dialogs open; a null bean fails the not-null check before the call.
 */
package app.chat.group.sheet;

import android.view.View;

import app.ui.dialog.model.SheetBean;
import kotlin.jvm.internal.Intrinsics;

public final class DetailClickListener implements View.OnClickListener {
    public final SheetBean bean;

    public DetailClickListener(SheetBean bean) {
        this.bean = bean;
    }

    public final void onClick(View it) {
        SheetBean bean = this.bean;
        Intrinsics.checkNotNullParameter(bean, "$bean");
        bean.choiceListener.onDetail();
    }
}
