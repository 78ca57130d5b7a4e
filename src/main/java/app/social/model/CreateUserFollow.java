/*
 * Holds a single ActionResult, read through its getter, and defines equals, hashCode and toString
 * by that one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateUserFollow extends BaseEntity {
   private ActionResult createUserFollow;

   public final ActionResult getCreateUserFollow() {
      return createUserFollow;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CreateUserFollow)) {
         return false;
      }
      CreateUserFollow other = (CreateUserFollow) o;
      // The comparison is null-safe, so two instances with null results are equal.
      return Intrinsics.areEqual(createUserFollow, other.createUserFollow);
   }

   @Override
   public int hashCode() {
      // Agrees with equals for non-null results, since equal ActionResults share a hash. A null
      // result throws NullPointerException here instead of hashing to a value.
      return createUserFollow.hashCode();
   }

   @Override
   public String toString() {
      return "createUserFollow(createUserFollow=" + createUserFollow + ')';
   }
}
