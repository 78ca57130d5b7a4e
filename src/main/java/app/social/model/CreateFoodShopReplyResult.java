/*
 * Wraps the FoodShopReply returned under createFoodShopReply; equality and hashing depend only on
 * that reply.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.FoodShopReply;
import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFoodShopReplyResult extends BaseEntity {
   /**
    * Only read here, by the getter and the three Object methods; no code in the class assigns it.
    */
   private FoodShopReply createFoodShopReply;

   public final FoodShopReply getCreateFoodShopReply() {
      return this.createFoodShopReply;
   }

   @Override
   public String toString() {
      // The label in the printed text differs from the class name, so logs show
      // createFoodShopReplyModel.
      return new StringBuilder().append("createFoodShopReplyModel(createFoodShopReply=").append(this.createFoodShopReply).append(')').toString();
   }

   @Override
   public int hashCode() {
      // The field must be non-null to hash; equals alone handles null.
      return this.createFoodShopReply.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateFoodShopReplyResult)) {
         return false;
      } else {
         CreateFoodShopReplyResult result = (CreateFoodShopReplyResult)other;
         // Two results with null replies compare equal through areEqual.
         return Intrinsics.areEqual(this.createFoodShopReply, result.createFoodShopReply);
      }
   }
}
