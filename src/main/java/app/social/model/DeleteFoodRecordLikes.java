/*
 * Wraps one ActionResult behind a getter. Equality, hashing and the printed form all come from
 * that field alone, so two wrappers holding equal results are interchangeable as map keys.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoodRecordLikes extends BaseEntity {
   private ActionResult deleteFoodRecordLikes;

   public final ActionResult getDeleteFoodRecordLikes() {
      return deleteFoodRecordLikes;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DeleteFoodRecordLikes)) {
         return false;
      }
      DeleteFoodRecordLikes other = (DeleteFoodRecordLikes) o;
      // Null-safe: both null counts as equal, and otherwise ActionResult.equals decides.
      return Intrinsics.areEqual(deleteFoodRecordLikes, other.deleteFoodRecordLikes);
   }

   @Override
   public int hashCode() {
      // Requires the result to be set; a null field throws NullPointerException, while equals
      // would accept it.
      return deleteFoodRecordLikes.hashCode();
   }

   @Override
   public String toString() {
      return "deleteFoodRecordLikes(deleteFoodRecordLikes=" + deleteFoodRecordLikes + ')';
   }
}
