package app.ui.dialog.listeners;

/** The builder that creates a dialog's button and list listeners. */
public interface DialogHost {
}
