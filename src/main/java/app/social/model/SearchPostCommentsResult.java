/*
 * Wraps the PostCommentList returned under searchPostComments, and compares and hashes by that
 * list alone.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPostCommentsResult extends BaseEntity {
   /**
    * No code in this class assigns it; only the getter, toString, hashCode and equals read it.
    */
   private PostCommentList searchPostComments;

   public final PostCommentList getSearchPostComments() {
      return this.searchPostComments;
   }

   @Override
   public String toString() {
      // Printed under the label ListNewOfPostComment rather than the class name.
      return new StringBuilder().append("ListNewOfPostComment(searchPostComments=").append(this.searchPostComments).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Requires a non-null list; equals is the only method that accepts null.
      return this.searchPostComments.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchPostCommentsResult)) {
         return false;
      } else {
         SearchPostCommentsResult result = (SearchPostCommentsResult)other;
         // True when both are null, otherwise the list's equals decides.
         return Intrinsics.areEqual(this.searchPostComments, result.searchPostComments);
      }
   }
}
