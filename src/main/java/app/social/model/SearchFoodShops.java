/*
 * Wraps one FoodShopPage that can be read as either getSearchFoodShops or getData. Both return the
 * same field, and equality and hashing depend on that field only.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFoodShops extends BaseEntity {
   private FoodShopPage searchFoodShops;

   public final FoodShopPage getSearchFoodShops() {
      return searchFoodShops;
   }

   /** The same page, as the restaurant list reads it. */
   public final FoodShopPage getData() {
      // The same reference that getSearchFoodShops returns, so both getters read the one field.
      return searchFoodShops;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SearchFoodShops)) {
         return false;
      }
      SearchFoodShops other = (SearchFoodShops) o;
      // Null-safe: both null is equal, and otherwise FoodShopPage.equals decides.
      return Intrinsics.areEqual(searchFoodShops, other.searchFoodShops);
   }

   @Override
   public int hashCode() {
      // The page must be non-null here.
      return searchFoodShops.hashCode();
   }

   @Override
   public String toString() {
      return "searchFoodShop(searchFoodShops=" + searchFoodShops + ')';
   }
}
