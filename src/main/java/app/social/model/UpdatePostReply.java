/*
 * Wraps one ItemContent read through its getter. The equals, hashCode and toString methods use
 * only that field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePostReply extends BaseEntity {
   private ItemContent updatePostReply;

   public final ItemContent getUpdatePostReply() {
      return updatePostReply;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UpdatePostReply)) {
         return false;
      }
      UpdatePostReply other = (UpdatePostReply) o;
      // Two null contents are equal. Otherwise ItemContent.equals decides.
      return Intrinsics.areEqual(updatePostReply, other.updatePostReply);
   }

   @Override
   public int hashCode() {
      // Dereferences the field directly, so a null content throws NullPointerException.
      return updatePostReply.hashCode();
   }

   @Override
   public String toString() {
      return "GetUpdatePostCommentModel(updatePostReply=" + updatePostReply + ')';
   }
}
