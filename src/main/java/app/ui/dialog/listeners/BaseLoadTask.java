package app.ui.dialog.listeners;

/** Receives the buttons of a confirm dialog (SheetBean.confirmListener); each does nothing unless overridden. */
public abstract class BaseLoadTask {

    public void onConfirm() {
        execute();
    }

    public void onNegative() {
    }

    public void onPositiveClick() {
        onConfirm();
    }

    public void onNegativeClick() {
        onNegative();
    }

    public void onCancel() {
        cancel();
    }

    /** The confirm action of a task written as execute/cancel (PostActionTask); does nothing unless overridden. */
    public void execute() {
    }

    public void cancel() {
    }

    public void onDismiss() {
    }
}
