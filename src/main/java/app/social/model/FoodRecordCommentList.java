/*
 * One page of FoodRecordComment items, together with a nextToken and a total held as a String.
 * Only items has a getter. Equality compares all three fields null-safely, in field order, and
 * stops at the first mismatch.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.FoodRecordComment;
import com.seltanex.app.general.BaseEntity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FoodRecordCommentList extends BaseEntity {
   private List<FoodRecordComment> items;
   private String nextToken;
   private String total;

   public final List<FoodRecordComment> getItems() {
      return items;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FoodRecordCommentList)) {
         return false;
      }
      FoodRecordCommentList other = (FoodRecordCommentList) o;
      if (!Intrinsics.areEqual(items, other.items)) {
         return false;
      }
      if (!Intrinsics.areEqual(nextToken, other.nextToken)) {
         return false;
      }
      return Intrinsics.areEqual(total, other.total);
   }

   @Override
   public int hashCode() {
      // Only items is dereferenced without a null check, so the list must be set. nextToken and
      // total each contribute 0 when null.
      int result = items.hashCode() * 31;
      result = (result + (nextToken == null ? 0 : nextToken.hashCode())) * 31;
      // Worked value: an empty list (hash 1) with both strings null gives (1 * 31 + 0) * 31 + 0 =
      // 961.
      return result + (total == null ? 0 : total.hashCode());
   }

   @Override
   public String toString() {
      return "RecordComments(items=" + items + ", nextToken=" + nextToken + ", total=" + total + ')';
   }
}
