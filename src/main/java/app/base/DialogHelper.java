/*
 * Passes each argument of createConfirmDialog unchanged to AppUtilsKt.createDialog and returns its
 * SheetBean, the same call CommonUtils.createDialog makes.
 */
package app.base;

import android.app.Activity;

import app.ui.dialog.listeners.BaseLoadTask;
import app.ui.dialog.model.SheetBean;

/** The confirm dialog of AppUtilsKt.createDialog under the name some callers use. */
public final class DialogHelper {

    /**
     * Private, so the class is used only through its static method.
     */
    private DialogHelper() {
    }

    public static SheetBean createConfirmDialog(Activity context, CharSequence titleText, CharSequence content,
            CharSequence neutralText, CharSequence positiveText, CharSequence otherText,
            CharSequence otherText2, boolean cancelable, boolean canceledOnTouchOutside,
            boolean cancelableByBack, BaseLoadTask loadTaskListener) {
        // Arguments go across in declaration order; swapping two CharSequence parameters would
        // still compile but put text in the wrong slot.
        return AppUtilsKt.createDialog(context, titleText, content, neutralText, positiveText, otherText,
                otherText2, cancelable, canceledOnTouchOutside, cancelableByBack, loadTaskListener);
    }
}
