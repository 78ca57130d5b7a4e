/*
 * Wraps one ActionResult read through its getter. Equality compares only that field null-safely,
 * and the hash is the field's own hash.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePostLike extends BaseEntity {
   private ActionResult deletePostLike;

   public final ActionResult getDeletePostLike() {
      return deletePostLike;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DeletePostLike)) {
         return false;
      }
      DeletePostLike other = (DeletePostLike) o;
      // Both-null is equal, and otherwise ActionResult.equals decides.
      return Intrinsics.areEqual(deletePostLike, other.deletePostLike);
   }

   @Override
   public int hashCode() {
      // Throws NullPointerException if the result was never set.
      return deletePostLike.hashCode();
   }

   @Override
   public String toString() {
      return "deletePostSLikeModel(deletePostLike=" + deletePostLike + ')';
   }
}
