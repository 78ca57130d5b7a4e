/*
 * Immutable item wrapping an IMUserChat under an id that is either passed in or replaced by a
 * random UUID. Equality looks only at the wrapped chat, so two items with different ids but equal
 * chats compare equal.
 */
package app.chat.entity;

import com.amplifyframework.datastore.generated.model.IMUserChat;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ChatShareLeftEntity {

    public final String entityId;

    public final IMUserChat userNotice;

    public ChatShareLeftEntity(String id, IMUserChat userNotice, int defaultMask) {
        // bit 0 of defaultMask: generate a random id instead of using id
        if ((defaultMask & 1) != 0) {
            id = UUID.randomUUID().toString();
        }
        // Because this check follows the id replacement, a null id is tolerated whenever
        // defaultMask has bit 0 set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userNotice, "userNotice");
        this.entityId = id;
        this.userNotice = userNotice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatShareLeftEntity)) return false;
        ChatShareLeftEntity that = (ChatShareLeftEntity) o;
        return Objects.equals(userNotice, that.userNotice);
    }

    @Override
    public int hashCode() {
        int result = entityId.hashCode() * 31;
        // Example: an id hash of 1 and a chat hash of 2 give 1*31 + 2 = 33.
        return userNotice.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ChatShareLeftEntity(id=" + this.entityId + ", userNotice=" + this.userNotice + ')';
    }


}
