/*
 * Immutable serializable wrapper around one UserNoticeMessage; its equals, hashCode and toString
 * all delegate to that message, so two wrappers are equal when their messages are.
 */
package app.chat.endpoint;

import app.social.model.UserNoticeMessage;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveGroupEndPoint implements Serializable {

    public final UserNoticeMessage bean;

    public ReceiveGroupEndPoint(UserNoticeMessage bean) {
        // Throws at construction if bean is null, which lets hashCode call bean.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.bean = bean;
    }

    public String toString() {
        return "ReceiveGroupEndPoint(bean=" + this.bean + ")";
    }

    public int hashCode() {
        // Returns the message's own hash unchanged.
        return this.bean.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReceiveGroupEndPoint) {
                ReceiveGroupEndPoint that = (ReceiveGroupEndPoint) other;
                if (Intrinsics.areEqual(this.bean, that.bean)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
