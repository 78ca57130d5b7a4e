/*
 * Immutable serializable holder of one boolean named content; equality, hash and text form depend
 * on that value alone.
 */
package app.chat.endpoint;

import java.io.Serializable;

public final class ProfileParam implements Serializable {

    public final boolean content;

    public ProfileParam(boolean content) {
        this.content = content;
    }

    public String toString() {
        return "ProfileParam(content=" + this.content + ")";
    }

    public int hashCode() {
        // Hash is 1 when content is true and 0 when it is false.
        return this.content ? 1 : 0;
    }

    public boolean equals(Object other) {
        // Null fails instanceof, so comparing with null gives false.
        if (this != other) {
            if (other instanceof ProfileParam) {
                ProfileParam that = (ProfileParam) other;
                if (this.content == that.content) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
