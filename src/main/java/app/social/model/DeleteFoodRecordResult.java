/*
 * Holds the ActionResult returned under deleteFoodRecord; it has no getter, so callers can reach
 * the value only through toString, equals and hashCode.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoodRecordResult extends BaseEntity {
   /**
    * Nothing in this class assigns or returns it; only the three Object methods read it.
    */
   private ActionResult deleteFoodRecord;

   @Override
   public String toString() {
      return new StringBuilder().append("getdeleteFoodRecord(deleteFoodRecord=").append(this.deleteFoodRecord).append(')').toString();
   }

   @Override
   public int hashCode() {
      // The field must be non-null before this is called.
      return this.deleteFoodRecord.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteFoodRecordResult)) {
         return false;
      } else {
         DeleteFoodRecordResult result = (DeleteFoodRecordResult)other;
         // Equal when both fields are null or when the field's equals says so.
         return Intrinsics.areEqual(this.deleteFoodRecord, result.deleteFoodRecord);
      }
   }
}
