package app.ui.bean;

/**
 * The kind of a chat message row; ChatMessageAdapter picks the send/receive layout pair by it.
 */
public enum MessageType {
    TEXT,
    IMAGE,
    VIDEO,
    FILE,
    AUDIO,
    SHAR,
    RECOMMEND,
    RESTAURANT
}
