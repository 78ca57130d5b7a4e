/*
 * Entity that wraps a single ActionResult: the getter returns it, and equals, hashCode and
 * toString are all built from that one field, so two instances match exactly when their wrapped
 * results are equal.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserFollow2 extends BaseEntity {
   private ActionResult getUserFollow;

   public final ActionResult getUserFollow2() {
      return this.getUserFollow;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserFollow2)) {
         return false;
      } else {
         UserFollow2 that = (UserFollow2)other;
         // Intrinsics.areEqual also counts two null fields as equal.
         return Intrinsics.areEqual(this.getUserFollow, that.getUserFollow);
      }
   }

   @Override
   public int hashCode() {
      return this.getUserFollow.hashCode();
   }

   @Override
   public String toString() {
      return "getUserFollow(getUserFollow=" + this.getUserFollow + ')';
   }
}
