package app.chat.model;

/**
 * Where a message the user sends stands.
 */
public enum SendStatus {
    SENDING,
    SENT,
    FAILED
}
