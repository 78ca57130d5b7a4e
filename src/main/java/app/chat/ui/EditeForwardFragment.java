package app.chat.ui;

/**
 * The repost editor EditeForwardPostActivity shows: LogFragment under the name the activity uses.
 */
public final class EditeForwardFragment extends LogFragment {
    public static final EditeForwardFragmentCompanion Companion = new EditeForwardFragmentCompanion();

    public static final class EditeForwardFragmentCompanion {
    }
}
