/*
 * Holds a single FoodShopCommentList read through its getter. The equals, hashCode and toString
 * methods are each derived from that field alone, so wrappers with equal lists are equal.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFoodShopComments extends BaseEntity {
   private FoodShopCommentList searchFoodShopComments;

   public final FoodShopCommentList getSearchFoodShopComments() {
      return searchFoodShopComments;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SearchFoodShopComments)) {
         return false;
      }
      SearchFoodShopComments other = (SearchFoodShopComments) o;
      // areEqual treats two nulls as equal and otherwise compares the lists with their own equals.
      return Intrinsics.areEqual(searchFoodShopComments, other.searchFoodShopComments);
   }

   @Override
   public int hashCode() {
      // A null list throws NullPointerException here, so the field must be set before hashing.
      return searchFoodShopComments.hashCode();
   }

   @Override
   public String toString() {
      return "searchFoodShopComments(searchFoodShopComments=" + searchFoodShopComments + ')';
   }
}
