/*
 * Immutable serializable wrapper around a single boolean flag, with equals, hashCode and toString
 * all derived from that flag so instances with equal flags compare and hash alike.
 */
package app.chat.endpoint;

import java.io.Serializable;

public final class ChatEndPoint implements Serializable {

    public final boolean title;

    public ChatEndPoint(boolean title) {
        this.title = title;
    }

    public String toString() {
        return "ChatEndPoint(title=" + this.title + ")";
    }

    public int hashCode() {
        // True hashes to 1 and false to 0, not the 1231 and 1237 that Boolean.hashCode would give.
        return this.title ? 1 : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChatEndPoint) {
                ChatEndPoint that = (ChatEndPoint) other;
                if (this.title == that.title) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
