/*
 * Checks, under Robolectric, that CommonUtils.createDialog wires the positive button to onConfirm
 * and the negative button to onNegative. One BaseLoadTask records each callback into a shared
 * StringBuilder. Two dialogs are built from the same task, so the second assertion shows both the
 * earlier confirm and the new negative, in that order.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.dialog.listeners.BaseLoadTask;

/**
 * The confirm dialog the delete and exit actions open (labels passed as cancel, then action): the
 * action's button runs onConfirm, the cancel button onNegative.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmDialogTest {

    @Test
    public void theActionButtonConfirmsAndTheCancelButtonDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The builder is shared by both dialogs, so later assertions must include earlier entries.
        StringBuilder calls = new StringBuilder();
        BaseLoadTask task = new BaseLoadTask() {
            @Override
            public void onConfirm() {
                calls.append("confirm;");
            }

            @Override
            public void onNegative() {
                calls.append("negative;");
            }
        };

        // The cancel label comes before the action label. The assertion on the positive button's
        // text confirms that the second label lands on the positive button.
        AlertDialog dialog = (AlertDialog) CommonUtils.createDialog(activity, "删除帖子", "?", "", "", "取消", "删除",
            false, true, true, task).show();
        // Idling the main looper lets the dialog finish showing before its buttons are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Click handlers are posted to the main looper, so idling is needed before calls holds the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("confirm;", calls.toString());

        dialog = (AlertDialog) CommonUtils.createDialog(activity, "删除帖子", "?", "", "", "取消", "删除",
            false, true, true, task).show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one new entry shows that the negative button did not also fire onConfirm.
        assertEquals("confirm;negative;", calls.toString());
    }
}
