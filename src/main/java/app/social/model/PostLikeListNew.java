/*
 * Holds one PostLikeSearchResult read through its getter. Equals, hashCode and toString all come
 * from that one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PostLikeListNew extends BaseEntity {
   private PostLikeSearchResult searchPostLikes;

   public final PostLikeSearchResult getSearchPostLikes() {
      return searchPostLikes;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PostLikeListNew)) {
         return false;
      }
      PostLikeListNew other = (PostLikeListNew) o;
      // Two null results are equal. Otherwise PostLikeSearchResult.equals decides.
      return Intrinsics.areEqual(searchPostLikes, other.searchPostLikes);
   }

   @Override
   public int hashCode() {
      // Throws NullPointerException when the result is null, so it must be set before hashing.
      return searchPostLikes.hashCode();
   }

   @Override
   public String toString() {
      return "ListOfPostLikeNew(searchPostLikes=" + searchPostLikes + ')';
   }
}
