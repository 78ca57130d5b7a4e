/*
 * Carries the ActionResult returned under createPostLike, and compares and hashes by that single
 * value.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePostLikeResult extends BaseEntity {
   /**
    * Nothing in the class assigns this field; it is read by the getter and the Object methods.
    */
   private ActionResult createPostLike;

   public final ActionResult getCreatePostLike() {
      return this.createPostLike;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("createPostLikeModel(createPostLike=").append(this.createPostLike).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Requires a non-null field, unlike equals, which accepts null.
      return this.createPostLike.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreatePostLikeResult)) {
         return false;
      } else {
         CreatePostLikeResult result = (CreatePostLikeResult)other;
         // True when both fields are null, otherwise the field's equals decides.
         return Intrinsics.areEqual(this.createPostLike, result.createPostLike);
      }
   }
}
