/*
 * Wraps one FoodRecordList that can be read under two getter names, getLambdaFoodRecord and
 * getResult. Both return the same field, and equality and hashing use only that field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFoodRecords extends BaseEntity {
   private FoodRecordList lambdaFoodRecord;

   public final FoodRecordList getLambdaFoodRecord() {
      return lambdaFoodRecord;
   }

   /** The same list under the name the profile's food record tab reads it by. */
   public final FoodRecordList getResult() {
      // Returns the same reference as getLambdaFoodRecord, so callers of either getter see one
      // object.
      return lambdaFoodRecord;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SearchFoodRecords)) {
         return false;
      }
      SearchFoodRecords other = (SearchFoodRecords) o;
      // Two null lists are equal. Otherwise FoodRecordList.equals decides.
      return Intrinsics.areEqual(lambdaFoodRecord, other.lambdaFoodRecord);
   }

   @Override
   public int hashCode() {
      // Requires a non-null list, because the field is dereferenced directly.
      return lambdaFoodRecord.hashCode();
   }

   @Override
   public String toString() {
      return "searchFoodRecords(lambdaFoodRecord=" + lambdaFoodRecord + ')';
   }
}
