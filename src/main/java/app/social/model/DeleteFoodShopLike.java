/*
 * Holds a single ActionResult exposed by its getter. The equals, hashCode and toString methods use
 * only that field, so instances with equal results behave as the same value.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoodShopLike extends BaseEntity {
   private ActionResult deleteFoodShopLike;

   public final ActionResult getDeleteFoodShopLike() {
      return deleteFoodShopLike;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DeleteFoodShopLike)) {
         return false;
      }
      DeleteFoodShopLike other = (DeleteFoodShopLike) o;
      // areEqual guards against null before delegating to ActionResult.equals.
      return Intrinsics.areEqual(deleteFoodShopLike, other.deleteFoodShopLike);
   }

   @Override
   public int hashCode() {
      // The field must be non-null here, because it is dereferenced without a guard.
      return deleteFoodShopLike.hashCode();
   }

   @Override
   public String toString() {
      return "deleteFoodShopLike(deleteFoodShopLike=" + deleteFoodShopLike + ')';
   }
}
