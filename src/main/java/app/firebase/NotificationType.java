/*
 * Enumerates the notification kinds, each with three read-only strings: an upper-case key, a
 * lower-case channel id and a readable channel name.
 */
package app.firebase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NotificationType {
    DATA_UNREAD_POST("UNREAD_POST", "unread_post", "Unread Post"),
    DATA_TEXT("TEXT", "text", "Text"),
    UNDEFINED("UNDEFINED", "undefined", "Undefined");

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);
    private final String channelId;
    private final String channelName;
    private final String key;

    /**
     * The argument order is key, channel id, channel name; for DATA_TEXT that gives TEXT, text and
     * Text, so swapping arguments in a constant would silently mix up channels and keys.
     */
    private NotificationType(String key, String channelId, String channelName) {
        this.key = key;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getKey() {
        return key;
    }
}
