package app.ui.dialog.listeners;

/** Told when a row of a dialog list is picked or its check box changes. */
public interface ItemSelectCallback {
    /** {@code isSelected} is null for a plain pick, else the row's new checked state. */
    void onItemSelected(int position, Boolean isSelected);
}
