/*
 * Holds one PostList behind a getter and bases equality, hashing and printing on that single
 * field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PostsByUser extends BaseEntity {
   private PostList postsByUserID;

   public final PostList getPostsByUserID() {
      return postsByUserID;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PostsByUser)) {
         return false;
      }
      PostsByUser other = (PostsByUser) o;
      // Null-safe comparison that falls through to PostList.equals when the fields are not both
      // null.
      return Intrinsics.areEqual(postsByUserID, other.postsByUserID);
   }

   @Override
   public int hashCode() {
      // The list must be set, since a null field throws NullPointerException here.
      return postsByUserID.hashCode();
   }

   @Override
   public String toString() {
      return "postsByUserID(postsByUserID=" + postsByUserID + ')';
   }
}
