/*
 * Holds a single ActionResult read through its getter. The equals, hashCode and toString methods
 * are each driven solely by that field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserBookMarked extends BaseEntity {
   private ActionResult deleteUserBookMarked;

   public final ActionResult getDeleteUserBookMarked() {
      return deleteUserBookMarked;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DeleteUserBookMarked)) {
         return false;
      }
      DeleteUserBookMarked other = (DeleteUserBookMarked) o;
      // areEqual returns true for two nulls and otherwise calls ActionResult.equals, so the result
      // is compared by content.
      return Intrinsics.areEqual(deleteUserBookMarked, other.deleteUserBookMarked);
   }

   @Override
   public int hashCode() {
      // Needs a non-null result, because the hash is taken from the field directly.
      return deleteUserBookMarked.hashCode();
   }

   @Override
   public String toString() {
      return "DeleteUserBookMarkedModel(deleteUserBookMarked=" + deleteUserBookMarked + ')';
   }
}
