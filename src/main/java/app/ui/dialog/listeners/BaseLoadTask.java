package app.ui.dialog.listeners;

/** Receives the buttons of a confirm dialog (SheetBean.confirmListener); each does nothing unless overridden. */
public abstract class BaseLoadTask {

    public void onConfirm() {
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
    }

    public void onDismiss() {
    }
}
