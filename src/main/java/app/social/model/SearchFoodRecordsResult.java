/*
 * Wraps the FoodRecordsPage returned under searchFoodRecords, so equality and hashing pass through
 * to that page's own field-by-field methods.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFoodRecordsResult extends BaseEntity {
   /**
    * Nothing in this class assigns it; the getter and the Object methods only read it.
    */
   private FoodRecordsPage searchFoodRecords;

   public final FoodRecordsPage getSearchFoodRecords() {
      return this.searchFoodRecords;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("AllsearchFoodRecords(searchFoodRecords=").append(this.searchFoodRecords).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Uses the page's hashCode, so the page must be non-null and, in turn, its items too.
      return this.searchFoodRecords.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchFoodRecordsResult)) {
         return false;
      } else {
         SearchFoodRecordsResult result = (SearchFoodRecordsResult)other;
         // Compares the pages field by field, through their own equals, when both are non-null.
         return Intrinsics.areEqual(this.searchFoodRecords, result.searchFoodRecords);
      }
   }
}
