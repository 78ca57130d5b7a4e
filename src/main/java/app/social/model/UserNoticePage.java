/*
 * One page of UserNotice items kept in an array, with a nextToken and a numeric total. toString
 * and hashCode read the array's elements.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.UserNotice;
import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class UserNoticePage extends BaseEntity {
   /**
    * An array, so the Arrays helpers are needed to print or hash its contents; an array's own
    * methods use its identity.
    */
   private UserNotice[] items;
   private String nextToken;
   /**
    * An Integer that may be null, unlike the String totals on the food pages; it has no getter.
    */
   private Integer total;

   public final UserNotice[] getItems() {
      return this.items;
   }

   public final String getNextToken() {
      return this.nextToken;
   }

   @Override
   public String toString() {
      // Arrays.toString lists each notice, or prints "null" when the array itself is null.
      return "ArrayUserNotice(items=" + Arrays.toString(this.items) + ", nextToken=" + this.nextToken + ", total=" + this.total + ')';
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode gives 1 for an empty array and 0 for a null one. An empty array with a
      // null nextToken and a total of 5 gives 31*31+5 = 966.
      int itemsHash = Arrays.hashCode(this.items) * 31;
      String nextToken = this.nextToken;
      int partial = (itemsHash + (nextToken == null ? 0 : nextToken.hashCode())) * 31;
      Integer total = this.total;
      // A null total adds 0, and Integer.hashCode is the int value itself.
      return partial + (total == null ? 0 : total.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserNoticePage)) {
         return false;
      } else {
         UserNoticePage page = (UserNoticePage)other;
         // Checks run in field order and stop at the first difference.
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
