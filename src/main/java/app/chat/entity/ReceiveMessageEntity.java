/*
 * Immutable entry for one IMReceiveMessage with a blocked flag, a creation time and an id. The
 * constructor's defaultMask can replace the id and clear the time; equals compares flag, message
 * and time but not the id, while hashCode folds in all four.
 */
package app.chat.entity;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.IMReceiveMessage;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveMessageEntity {

    public final String entityId;

    public final boolean isBlocked;

    public final IMReceiveMessage ReceiveMessage;

    public final Temporal.DateTime createdAt;

    public ReceiveMessageEntity(String id, boolean isBlocked, IMReceiveMessage ReceiveMessage, Temporal.DateTime createdAt, int defaultMask) {
        // bit 0 of defaultMask: generate a random id instead of using id
        if ((defaultMask & 1) != 0) {
            id = UUID.randomUUID().toString();
        }
        Intrinsics.checkNotNullParameter(id, "id");
        // createdAt is not checked, so null is a permitted value whether passed in or forced by
        // the mask.
        Intrinsics.checkNotNullParameter(ReceiveMessage, "ReceiveMessage");
        // bit 3 of defaultMask: leave createdAt unset
        if ((defaultMask & 8) != 0) {
            // Example: defaultMask 9 sets both bits, giving a random id and a null createdAt;
            // defaultMask 8 keeps the given id but still clears the time.
            createdAt = null;
        }
        this.entityId = id;
        this.isBlocked = isBlocked;
        this.ReceiveMessage = ReceiveMessage;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReceiveMessageEntity)) return false;
        ReceiveMessageEntity that = (ReceiveMessageEntity) o;
        return isBlocked == that.isBlocked &&
                Objects.equals(ReceiveMessage, that.ReceiveMessage) &&
                Objects.equals(createdAt, that.createdAt);
    }

    @Override
    public int hashCode() {
        int result = entityId.hashCode() * 31;
        result = (Boolean.hashCode(isBlocked) + result) * 31;
        result = (ReceiveMessage.hashCode() + result) * 31;
        // A null createdAt contributes 0, so the hash never dereferences it.
        return result + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReceiveMessageEntity(id=" + this.entityId + ", isBlocked=" + this.isBlocked + ", ReceiveMessage=" + this.ReceiveMessage + ", createdAt=" + this.createdAt + ')';
    }


}
