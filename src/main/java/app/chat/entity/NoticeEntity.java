/*
 * Immutable entry holding a UserNotice, a blocked flag and an id that may be replaced by a random
 * UUID. Equality depends on the flag and the notice but not on the id, and toString prints all
 * three.
 */
package app.chat.entity;

import com.amplifyframework.datastore.generated.model.UserNotice;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通知
 */
public final class NoticeEntity {

    public final String entityId;

    public final boolean isBlocked;

    public final UserNotice userNotice;

    public NoticeEntity(String id, boolean isBlocked, UserNotice userNotice, int defaultMask) {
        // bit 0 of defaultMask: generate a random id instead of using id
        if ((defaultMask & 1) != 0) {
            id = UUID.randomUUID().toString();
        }
        // Runs after the mask is applied, so a null id passes only when bit 0 is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userNotice, "userNotice");
        this.entityId = id;
        this.isBlocked = isBlocked;
        this.userNotice = userNotice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoticeEntity)) return false;
        NoticeEntity that = (NoticeEntity) o;
        return isBlocked == that.isBlocked &&
                Objects.equals(userNotice, that.userNotice);
    }

    @Override
    public int hashCode() {
        int result = entityId.hashCode() * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false; with id hash 1, false and
        // notice hash 2 the steps are 31, then (1237 + 31) * 31 = 39308, then 39310.
        result = (Boolean.hashCode(isBlocked) + result) * 31;
        return userNotice.hashCode() + result;
    }

    @Override
    public String toString() {
        return "NoticeEntity(id=" + this.entityId + ", isBlocked=" + this.isBlocked + ", userNotice=" + this.userNotice + ')';
    }


}
