package app.base;

/** Callback for handling tab events. */
public interface TabActionListener {
    /**
     * Receives the tab position together with the action raised for it.
     */
    public void onTabAction(int position, TabAction tabAction);
}
