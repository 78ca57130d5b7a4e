/*
 * Wraps one ActionResult behind a getter. Equality and hashing use that field only, so wrappers
 * with equal results are equal.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserBook extends BaseEntity {
   private ActionResult deleteUserBookMarked;

   public final ActionResult getDeleteUserBookMarked() {
      return deleteUserBookMarked;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DeleteUserBook)) {
         return false;
      }
      DeleteUserBook other = (DeleteUserBook) o;
      // Two null results compare equal. Otherwise the result's equals decides.
      return Intrinsics.areEqual(deleteUserBookMarked, other.deleteUserBookMarked);
   }

   @Override
   public int hashCode() {
      // Dereferences the field with no null guard, so a wrapper whose result is null cannot be
      // hashed.
      return deleteUserBookMarked.hashCode();
   }

   @Override
   public String toString() {
      return "deleteUserBook(deleteUserBookMarked=" + deleteUserBookMarked + ')';
   }
}
