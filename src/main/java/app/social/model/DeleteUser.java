/*
 * Holds one DeleteUserBookMarkedIdRequest and defines equals, hashCode and toString by that single
 * field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteUser extends BaseEntity {
   private DeleteUserBookMarkedIdRequest deleteUserBookMarked;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DeleteUser)) {
         return false;
      }
      DeleteUser other = (DeleteUser) o;
      // Null-safe comparison that defers to the request's own equals when the fields are not both
      // null.
      return Intrinsics.areEqual(deleteUserBookMarked, other.deleteUserBookMarked);
   }

   @Override
   public int hashCode() {
      // Expects the request to be set, since a null field throws NullPointerException.
      return deleteUserBookMarked.hashCode();
   }

   @Override
   public String toString() {
      return "deleteUser(deleteUserBookMarked=" + deleteUserBookMarked + ')';
   }
}
