/*
 * One page of food record results: the items, a nextToken for the following page and a total kept
 * as text. equals and hashCode cover all three fields.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.FoodRecords;
import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FoodRecordsPage extends BaseEntity {
   private List<FoodRecords> items;
   private String nextToken;
   /**
    * A String with no getter, so only toString, hashCode and equals use it.
    */
   private String total;

   public final List<FoodRecords> getItems() {
      return this.items;
   }

   public final String getNextToken() {
      return this.nextToken;
   }

   @Override
   public String toString() {
      return "ListFoodRecords(items=" + this.items + ", nextToken=" + this.nextToken + ", total=" + this.total + ')';
   }

   @Override
   public int hashCode() {
      int itemsHash = this.items.hashCode();
      String nextToken = this.nextToken;
      // Folds fields with a factor of 31: an items hash of 2 with a null nextToken and a null
      // total gives (2*31+0)*31+0 = 1922. The nulls add 0, but items must be non-null.
      int partial = (itemsHash * 31 + (nextToken == null ? 0 : nextToken.hashCode())) * 31;
      String total = this.total;
      return partial + (total == null ? 0 : total.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FoodRecordsPage)) {
         return false;
      } else {
         FoodRecordsPage page = (FoodRecordsPage)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.items, page.items)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextToken, page.nextToken)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.total, page.total);
         }
      }
   }
}
