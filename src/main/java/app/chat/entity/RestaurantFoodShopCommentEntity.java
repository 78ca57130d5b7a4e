/*
 * Immutable entry for one FoodShopComment with a blocked flag and an id that a random UUID may
 * replace. equals checks the flag and the comment, hashCode mixes id, flag and comment with
 * multiplier 31, and getShop returns the stored comment.
 */
package app.chat.entity;

import com.amplifyframework.datastore.generated.model.FoodShopComment;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantFoodShopCommentEntity {

    public final String entityId;

    public final boolean isBlocked;

    public final FoodShopComment shop;

    public FoodShopComment getShop() {
        // Returns the same reference as the public shop field.
        return shop;
    }

    public RestaurantFoodShopCommentEntity(String id, boolean isBlocked, FoodShopComment shop, int defaultMask) {
        // bit 0 of defaultMask: generate a random id instead of using id
        if ((defaultMask & 1) != 0) {
            id = UUID.randomUUID().toString();
        }
        // Runs after the mask step, so a null id is replaced rather than rejected when bit 0 is
        // set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(shop, "shop");
        this.entityId = id;
        this.isBlocked = isBlocked;
        this.shop = shop;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestaurantFoodShopCommentEntity)) return false;
        RestaurantFoodShopCommentEntity that = (RestaurantFoodShopCommentEntity) o;
        return isBlocked == that.isBlocked &&
                Objects.equals(shop, that.shop);
    }

    @Override
    public int hashCode() {
        int result = entityId.hashCode() * 31;
        result = (Boolean.hashCode(isBlocked) + result) * 31;
        // With id hash 2, isBlocked false (1237) and comment hash 1: 2*31 = 62, then (1237 + 62) *
        // 31 = 40269, plus 1 = 40270.
        return shop.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RestaurantFoodShopCommentEntity(id=" + this.entityId + ", isBlocked=" + this.isBlocked + ", shop=" + this.shop + ')';
    }


}
