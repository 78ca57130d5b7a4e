package app.chat.message;

/**
 * The body of a voice message row: where the recording lies on the device and how many seconds it
 * lasts.
 */
public class AudioContent {
    public String localPath;
    public long duration;
}
