/*
 * Holds the ActionResult returned under createFoodShopLike, with equals and hashCode based on that
 * one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFoodShopLikeResult extends BaseEntity {
   /**
    * No setter or constructor assigns it in this class; only the getter, toString, hashCode and
    * equals read it.
    */
   private ActionResult createFoodShopLike;

   public final ActionResult getCreateFoodShopLike() {
      return this.createFoodShopLike;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("createFoodShopLikeItem(createFoodShopLike=").append(this.createFoodShopLike).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Calls hashCode on the field directly, so it must be non-null when hashing, although equals
      // accepts null.
      return this.createFoodShopLike.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateFoodShopLikeResult)) {
         return false;
      } else {
         CreateFoodShopLikeResult result = (CreateFoodShopLikeResult)other;
         // areEqual is true when both sides are null and otherwise uses the field's own equals.
         return Intrinsics.areEqual(this.createFoodShopLike, result.createFoodShopLike);
      }
   }
}
