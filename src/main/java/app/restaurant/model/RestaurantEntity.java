/*
 * Holds one restaurant entry: an id, a shop, an optional record, post and forwarded post, and
 * three flags. copy builds a new instance whose mask bits choose which values come from an
 * existing entity, and the mask constructor substitutes defaults. RestaurantEntityPayload bundles
 * six booleans describing which parts changed. forward and the three flags are mutable public
 * fields, while the rest are final.
 */
package app.restaurant.model;

import com.amplifyframework.datastore.generated.model.FoodRecord;
import com.amplifyframework.datastore.generated.model.FoodShop;
import com.amplifyframework.datastore.generated.model.Post;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantEntity {
    public final FoodRecord record;
    public final String id;
    /**
     * Unlike post, this field can be reassigned after construction. It takes part in equals and
     * hashCode, so changing it alters both results.
     */
    public Post forward;
    public boolean isBlocked;
    public boolean isState;
    public boolean numState;
    public final FoodShop shop;
    public final Post post;

    // A set bit in mask copies that value from entity; id, record, post and forward are null otherwise.
    public static RestaurantEntity copy(RestaurantEntity entity, String id, boolean isBlocked, FoodShop shop, FoodRecord record, Post post, Post forward, boolean isState, boolean numState, int mask) {
        // Only bit 1 controls the id; the id argument itself is never used.
        if ((mask & 1) != 0) {
            id = entity.id;
        } else {
            id = null;
        }
        if ((mask & 2) != 0) {
            isBlocked = entity.isBlocked;
        }
        if ((mask & 4) != 0) {
            shop = entity.shop;
        }
        FoodShop foodShop = shop;
        // Bits 8, 16 and 32 copy record, post and forward from entity. When these bits are clear,
        // the fields become null rather than the passed arguments, whereas bits 2, 4, 64 and 128
        // fall back to the passed values. For example, mask 0xFF copies every field from entity
        // and ignores all other arguments.
        FoodRecord foodRecord = (mask & 8) != 0 ? entity.record : null;
        Post copiedPost = (mask & 16) != 0 ? entity.post : null;
        Post copiedForward = (mask & 32) != 0 ? entity.forward : null;
        boolean state = (mask & 64) != 0 ? entity.isState : isState;
        boolean num = (mask & 128) != 0 ? entity.numState : numState;
        Objects.requireNonNull(entity);
        Intrinsics.checkNotNullParameter(id, "id");
        return new RestaurantEntity(id, isBlocked, foodShop, foodRecord, copiedPost, copiedForward, state, num);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RestaurantEntity(id=");
        sb.append(id);
        sb.append(", isBlocked=");
        sb.append(isBlocked);
        sb.append(", shop=");
        sb.append(shop);
        sb.append(", record=");
        sb.append(record);
        sb.append(", post=");
        sb.append(post);
        sb.append(", forward=");
        sb.append(forward);
        sb.append(", isState=");
        sb.append(isState);
        sb.append(", NumState=");
        sb.append(numState);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Six change flags. equals, hashCode and toString all use every flag in the order
     * isBlockedChanged, isPostChanged, isShop, isRecord, isPost, isForward, which differs from the
     * field declaration order.
     */
    public static final class RestaurantEntityPayload {
        public final boolean isBlockedChanged;
        public final boolean isPost;
        public final boolean isForward;
        public final boolean isRecord;
        public final boolean isPostChanged;
        public final boolean isShop;

        /**
         * Folds the flags as 0 or 1 with multiplier 31, so the first flag weighs most. With all
         * six true the running values are 1, 31, 992, 30783, 954304, 29583455, and adding the last
         * 1 gives 29583456.
         */
        public int hashCode() {
            int i2 = isBlockedChanged ? 1 : 0;
            int i4 = i2 * 31;
            int i5 = isPostChanged ? 1 : 0;
            int i7 = (i4 + i5) * 31;
            int i8 = isShop ? 1 : 0;
            int i10 = (i7 + i8) * 31;
            int i11 = isRecord ? 1 : 0;
            int i13 = (i10 + i11) * 31;
            int i14 = isPost ? 1 : 0;
            int i16 = (i13 + i14) * 31;
            int i = isForward ? 1 : 0;
            return i16 + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Payload(isBlockedChanged=");
            sb.append(isBlockedChanged);
            sb.append(", isPostChanged=");
            sb.append(isPostChanged);
            sb.append(", isShop=");
            sb.append(isShop);
            sb.append(", isrecord=");
            sb.append(isRecord);
            sb.append(", ispost=");
            sb.append(isPost);
            sb.append(", isforward=");
            sb.append(isForward);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RestaurantEntityPayload)) {
                return false;
            }
            RestaurantEntityPayload other = (RestaurantEntityPayload) obj;
            if (isBlockedChanged != other.isBlockedChanged) {
                return false;
            }
            if (isPostChanged != other.isPostChanged) {
                return false;
            }
            if (isShop != other.isShop) {
                return false;
            }
            if (isRecord != other.isRecord) {
                return false;
            }
            if (isPost != other.isPost) {
                return false;
            }
            return isForward == other.isForward;
        }

        /**
         * Parameter order follows the hashCode and equals order, not the field declaration order.
         */
        public RestaurantEntityPayload(boolean isBlockedChanged2, boolean isPostChanged2, boolean isShop2, boolean isRecord2, boolean isPost2, boolean isForward2) {
            isBlockedChanged = isBlockedChanged2;
            isPostChanged = isPostChanged2;
            isShop = isShop2;
            isRecord = isRecord2;
            isPost = isPost2;
            isForward = isForward2;
        }
    }

    /**
     * Checks isBlocked, shop, record, post and forward. id, isState and numState are not compared,
     * so entries with different ids but the same content count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantEntity)) {
            return false;
        }
        RestaurantEntity restaurantEntity = (RestaurantEntity) obj;
        if (isBlocked != restaurantEntity.isBlocked) {
            return false;
        }
        if (!Intrinsics.areEqual(shop, restaurantEntity.shop)) {
            return false;
        }
        if (!Intrinsics.areEqual(record, restaurantEntity.record)) {
            return false;
        }
        if (!Intrinsics.areEqual(post, restaurantEntity.post)) {
            return false;
        }
        if (!Intrinsics.areEqual(forward, restaurantEntity.forward)) {
            return false;
        }
        return true;
    }

    /**
     * Only id is null-checked; shop, record, post and forward may be null.
     */
    public RestaurantEntity(String id, boolean isBlocked, FoodShop shop, FoodRecord record, Post post, Post forward, boolean isState, boolean numState) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.isBlocked = isBlocked;
        this.shop = shop;
        this.record = record;
        this.post = post;
        this.forward = forward;
        this.isState = isState;
        this.numState = numState;
    }

    // Set bits in mask select default values; bit 1 gives a new random id.
    public RestaurantEntity(String id, boolean isBlocked, FoodShop shop, FoodRecord record, Post post, Post forward, boolean isState, boolean numState, int mask) {
        // forward is always null here, and the isBlocked argument is always kept. For example,
        // mask 221 (bits 1, 4, 8, 16, 64, 128) yields a fresh UUID id, null shop, record, post and
        // forward, both flags false, and the given isBlocked.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : null, isBlocked, (mask & 4) != 0 ? null : shop,
                (mask & 8) != 0 ? null : record, (mask & 16) != 0 ? null : post, null, (mask & 64) != 0 ? false : isState,
                (mask & 128) != 0 ? false : numState);
    }

    /**
     * Folds id, isBlocked, shop, record, post and forward with multiplier 31, each null field
     * counting as 0; isState and numState are left out.
     */
    public int hashCode() {
        int hashCode = id.hashCode() * 31;
        int i4 = (Boolean.hashCode(isBlocked) + hashCode) * 31;
        FoodShop foodShop = shop;
        int i5 = 0;
        int hashCode2 = (i4 + (foodShop == null ? 0 : foodShop.hashCode())) * 31;
        FoodRecord foodRecord = record;
        int hashCode3 = (hashCode2 + (foodRecord == null ? 0 : foodRecord.hashCode())) * 31;
        Post currentPost = post;
        int hashCode4 = (hashCode3 + (currentPost == null ? 0 : currentPost.hashCode())) * 31;
        Post currentForward = forward;
        if (currentForward != null) {
            i5 = currentForward.hashCode();
        }

        return hashCode4 + i5;
    }
}
