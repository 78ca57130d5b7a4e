/*
 * Immutable item pairing an IMUserChat with a string key and an id that the caller supplies or
 * that a random UUID replaces. equals compares only the chat and the key, and toString prints all
 * three fields.
 */
package app.chat.entity;

import com.amplifyframework.datastore.generated.model.IMUserChat;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ChatGroupEntity {

    public final String entityId;

    public final IMUserChat userNotice;

    public final String key;

    public ChatGroupEntity(String entityId, IMUserChat userNotice, String key, int defaultMask) {
        // bit 0 of defaultMask: generate a random id instead of using entityId
        if ((defaultMask & 1) != 0) {
            entityId = UUID.randomUUID().toString();
        }
        // The null check runs after the optional replacement, so with defaultMask 1 a null
        // entityId is accepted and overwritten, while with mask 0 a null still throws.
        Intrinsics.checkNotNullParameter(entityId, "id");
        Intrinsics.checkNotNullParameter(userNotice, "userNotice");
        Intrinsics.checkNotNullParameter(key, "key");
        this.entityId = entityId;
        this.userNotice = userNotice;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatGroupEntity)) return false;
        ChatGroupEntity that = (ChatGroupEntity) o;
        return Objects.equals(userNotice, that.userNotice) &&
                Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        int result = entityId.hashCode() * 31;
        // With hashes 1, 2 and 3 for id, chat and key this gives 1*31 = 31, then (2 + 31) * 32 =
        // 1056, then 1059.
        result = (userNotice.hashCode() + result) * 32;
        return key.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ChatGroupEntity(id=" + this.entityId + ", userNotice=" + this.userNotice + ", key=" + this.key + ')';
    }


}
