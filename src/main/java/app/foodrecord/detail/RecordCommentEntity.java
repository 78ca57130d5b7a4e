/*
 * Wraps a FoodRecordComment with an id and a blocked flag, in the same shape as
 * AllRestaurantEntity does for records. The constructor keeps the given id or creates a random
 * UUID, depending on bit 0 of mask. equals, hashCode and toString are written out by hand.
 */
package app.foodrecord.detail;

import com.amplifyframework.datastore.generated.model.FoodRecordComment;

import java.util.Objects;
import java.util.UUID;

public final class RecordCommentEntity {
    public final String id;
    public final boolean isBlocked;
    public final FoodRecordComment foodRecordComments;

    /**
     * Example: mask 1 creates a new UUID string on each call, even when id is non-null. Mask 0
     * stores id exactly as given.
     */
    public RecordCommentEntity(String id, boolean isBlocked, FoodRecordComment foodRecordComments, int mask) {
        // Bit 0 of mask set: no id was given, so a random one is generated
        String entityId;
        if ((mask & 1) != 0) {
            entityId = UUID.randomUUID().toString();
        } else {
            entityId = id;
        }
        this.id = entityId;
        this.isBlocked = isBlocked;
        this.foodRecordComments = foodRecordComments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordCommentEntity)) {
            return false;
        }
        RecordCommentEntity other = (RecordCommentEntity) o;
        if (isBlocked != other.isBlocked) {
            return false;
        }
        if (!Objects.equals(foodRecordComments, other.foodRecordComments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode() * 31;
        result = (Boolean.hashCode(isBlocked) + result) * 31;
        return foodRecordComments.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RecordCommentEntity(id=" + id + ", isBlocked=" + isBlocked
                + ", foodRecordComments=" + foodRecordComments + ")";
    }
}
