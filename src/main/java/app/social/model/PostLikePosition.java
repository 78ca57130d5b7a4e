/*
 * Immutable pair of ints, a type and a post position, fixed at construction. The pair is compared
 * field by field and folded into one hash.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

public final class PostLikePosition extends BaseEntity {
   private final int type;
   private final int postPosition;

   public PostLikePosition(int type, int postPosition) {
      this.type = type;
      this.postPosition = postPosition;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PostLikePosition)) {
         return false;
      }
      PostLikePosition other = (PostLikePosition) o;
      if (type != other.type) {
         return false;
      }
      // Reached only when the types match, so both ints must agree for equality.
      return postPosition == other.postPosition;
   }

   @Override
   public int hashCode() {
      // For example, type 2 and position 5 give 2 * 31 + 5 = 67. Different pairs can collide, such
      // as (0, 31) and (1, 0), which both give 31, but equals still tells them apart.
      return type * 31 + postPosition;
   }

   @Override
   public String toString() {
      return "PostLikepostPosition(type=" + type + ", postPosition=" + postPosition + ')';
   }
}
