/*
 * Settings and results for one dialog: callers fill in texts, flags, lists, listeners and the
 * adapter, then call show, which runs the inherited buildDialog and shows whichever dialog is
 * ready. The click and select listeners read primaryDialog and secondaryDialog back from it to
 * dismiss both, and index its choice and picker lists by row.
 */
package app.ui.dialog.model;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;

import com.amplifyframework.datastore.generated.model.User;

import app.search.model.FollowModel;
import app.ui.dialog.adapter.BaseDialogAdapter;
import app.ui.dialog.listeners.BaseDialogBuilder;
import app.ui.dialog.listeners.BaseLoadTask;
import app.ui.dialog.listeners.ChatActionHandler;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

@SuppressLint("ResourceType")
public class SheetBean extends BaseDialogBuilder {
    public Context context;
    public BaseDialogAdapter adapter;
    public ChatActionHandler choiceListener;
    /**
     * Default button labels; the negative and neutral labels share the same default text.
     */
    public CharSequence positiveText = "确定";
    public CharSequence negativeText = "取消";
    public CharSequence neutralText = "取消";
    public CharSequence titleText;
    public CharSequence messageText;
    public BaseLoadTask confirmListener;
    public boolean isCancelableByBack;
    /**
     * Both of these cancel flags default to true, while back-key cancelling defaults to false.
     */
    public boolean isCancelable = true;
    public boolean isCanceledOnTouchOutside = true;
    /**
     * Defaults to 4; dialogType and gravity start at 0 until a caller sets them.
     */
    public int maxItems = 4;
    public int dialogType;
    public int gravity;
    public List<ChoiceItem> choiceItems;
    public List<FollowModel> pickerItems;
    public Dialog primaryDialog;
    public AlertDialog secondaryDialog;

    /**
     * primaryDialog is shown when it exists and is not already showing; failing that,
     * secondaryDialog under the same test; otherwise null is returned. Example: primary already
     * showing and secondary null gives null.
     */
    public Dialog show() {
        buildDialog(this, null);
        if (this.primaryDialog != null && !this.primaryDialog.isShowing()) {
            if (this.primaryDialog != null) {
                // An exception from show is swallowed and the dialog is still returned, so a
                // non-null result does not prove the dialog appeared.
                try {
                    this.primaryDialog.show();
                } catch (Exception unused) {
                }
            }
            return this.primaryDialog;
        } else if (this.secondaryDialog == null || this.secondaryDialog.isShowing()) {
            return null;
        } else {
            if (this.secondaryDialog != null) {
                try {
                    this.secondaryDialog.show();
                } catch (Exception unused2) {
                }
            }
            return this.secondaryDialog;
        }
    }

    /**
     * Makes the same choice as show() but passes the given user to buildDialog instead of null.
     */
    public Dialog show(User user) {
        buildDialog(this, user);
        if (this.primaryDialog != null && !this.primaryDialog.isShowing()) {
            if (this.primaryDialog != null) {
                try {
                    this.primaryDialog.show();
                } catch (Exception unused) {
                }
            }
            return this.primaryDialog;
        } else if (this.secondaryDialog == null || this.secondaryDialog.isShowing()) {
            return null;
        } else {
            if (this.secondaryDialog != null) {
                try {
                    this.secondaryDialog.show();
                } catch (Exception unused2) {
                }
            }
            return this.secondaryDialog;
        }
    }

    /** Shows a member sheet as the invitation sheet (createOptionsDialog's invite form). */
    public Dialog showSub(User user) {
        // dialogType is set before building so buildDialog sees the sub-sheet type, and it stays
        // set for any later show call on this object.
        this.dialogType = SUB_SHEET;
        return show(user);
    }

    /** Position of the highlighted or first visible row of a list sheet. */
    public int visibleItemCount;

    // The flags under the property names Kotlin callers set them by.

    public boolean getCancelable() {
        // Each of these accessors reads or writes its flag field directly, with no check or side
        // effect.
        return isCancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.isCancelable = cancelable;
    }

    public boolean getCanceledOnTouchOutside() {
        return isCanceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.isCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    public boolean getCancelableByBack() {
        return isCancelableByBack;
    }

    public void setCancelableByBack(boolean cancelableByBack) {
        this.isCancelableByBack = cancelableByBack;
    }
}
