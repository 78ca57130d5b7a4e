/*
 * One page of food shops: an ArrayList of items, a nextToken and a total kept as text. equals and
 * hashCode are computed over all three fields.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.FoodShop;
import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FoodShopPage extends BaseEntity {
   private ArrayList<FoodShop> items;
   private String nextToken;
   /**
    * No getter exposes it; it takes part only in toString, hashCode and equals.
    */
   private String total;

   public final ArrayList<FoodShop> getItems() {
      return this.items;
   }

   public final String getNextToken() {
      return this.nextToken;
   }

   @Override
   public String toString() {
      return "ListFoodShops(items=" + this.items + ", nextToken=" + this.nextToken + ", total=" + this.total + ')';
   }

   @Override
   public int hashCode() {
      // The first factor of 31 is applied here. An items hash of 1, nextToken "a" (hash 97) and a
      // null total give (31+97)*31 = 3968.
      int itemsHash = this.items.hashCode() * 31;
      String nextToken = this.nextToken;
      int partial = (itemsHash + (nextToken == null ? 0 : nextToken.hashCode())) * 31;
      String total = this.total;
      // A null total adds 0, but items must be non-null to reach this line.
      return partial + (total == null ? 0 : total.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FoodShopPage)) {
         return false;
      } else {
         FoodShopPage page = (FoodShopPage)other;
         // Checks stop at the first field that differs.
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
