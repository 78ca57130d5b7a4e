package app.chat.model;

/**
 * A member ticked in a picker list: the row's position and the user's id.
 */
public class SelectedItem {
    public int position;
    public String userId;

    /** The user's id (Kotlin callers read it as id). */
    public String getId() {
        return userId;
    }
}
