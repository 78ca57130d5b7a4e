/*
 * Immutable serializable wrapper around one ReceiveMessageResult, whose equality, hash and string
 * form are those of the wrapped result.
 */
package app.chat.endpoint;

import app.social.model.ReceiveMessageResult;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveMessageEndPoint implements Serializable {

    public final ReceiveMessageResult bean;

    public ReceiveMessageEndPoint(ReceiveMessageResult bean) {
        // Rejects a null bean by throwing, so every instance holds a non-null result and hashCode
        // can dereference it.
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.bean = bean;
    }

    public String toString() {
        return "ReceiveMessageEndPoint(bean=" + this.bean + ")";
    }

    public int hashCode() {
        return this.bean.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReceiveMessageEndPoint) {
                ReceiveMessageEndPoint that = (ReceiveMessageEndPoint) other;
                // Intrinsics.areEqual is a null-tolerant equals, here comparing the two wrapped
                // results.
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
