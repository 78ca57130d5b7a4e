package app.ui.dialog.listeners;

/** The one dialog builder of the app. */
public final class DialogFactory extends BaseDialogBuilder {
    private static final DialogFactory INSTANCE = new DialogFactory();

    public static DialogFactory getInstance() {
        return INSTANCE;
    }
}
