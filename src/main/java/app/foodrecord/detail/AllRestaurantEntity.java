/*
 * Wraps a restaurant's FoodRecords value with an id and a blocked flag. When the constructor's
 * mask has bit 0 set, the id is a random UUID. The shop and record fields point to the same
 * object. Equality, hashing and the string form are written out by hand from these fields.
 */
package app.foodrecord.detail;

import com.amplifyframework.datastore.generated.model.FoodRecords;

import java.util.Objects;
import java.util.UUID;

public final class AllRestaurantEntity {
    public final String id;
    public final boolean isBlocked;
    public final FoodRecords shop;
    /** The same record, as the food tab's click coroutine reads it. */
    public final FoodRecords record;

    /**
     * Example: mask 1 or 3 ignores the passed id and creates a new UUID. Mask 0 or 2 keeps the
     * passed id as given, even when it is null.
     */
    public AllRestaurantEntity(String id, boolean isBlocked, FoodRecords shop, int mask) {
        // Bit 0 of mask set: no id was given, so a random one is generated
        String entityId;
        if ((mask & 1) != 0) {
            entityId = UUID.randomUUID().toString();
        } else {
            entityId = id;
        }
        this.id = entityId;
        this.isBlocked = isBlocked;
        this.shop = shop;
        this.record = shop;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllRestaurantEntity)) {
            return false;
        }
        AllRestaurantEntity other = (AllRestaurantEntity) o;
        if (isBlocked != other.isBlocked) {
            return false;
        }
        if (!Objects.equals(shop, other.shop)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode() * 31;
        result = (Boolean.hashCode(isBlocked) + result) * 31;
        return shop.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AllRestaurantEntity(id=" + id + ", isBlocked=" + isBlocked + ", shop=" + shop + ")";
    }
}
