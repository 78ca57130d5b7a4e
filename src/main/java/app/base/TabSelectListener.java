package app.base;

/** Callback for handling tab selecting. */
public interface TabSelectListener {
    /**
     * Receives the selected position together with the entry at that position.
     */
    public void onTabSelected(int position, TabEntry tabEntry);
}
