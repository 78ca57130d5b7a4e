package app.ui.bean;

/**
 * The body of a video message row (ChatMessageAdapter tells the row kinds apart by body class).
 */
public class VideoMsgBody {
}
