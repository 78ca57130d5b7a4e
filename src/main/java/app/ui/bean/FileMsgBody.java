package app.ui.bean;

/**
 * The body of a file message row (ChatMessageAdapter tells the row kinds apart by body class).
 */
public class FileMsgBody {
}
