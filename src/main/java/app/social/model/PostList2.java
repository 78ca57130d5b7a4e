/*
 * A page of Post items with a nextToken and an Integer total. Items and nextToken have getters and
 * total does not. Equals checks the three fields null-safely in that order and returns false at
 * the first mismatch.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.general.BaseEntity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PostList2 extends BaseEntity {
   private List<Post> items;
   private String nextToken;
   private Integer total;

   public final List<Post> getItems() {
      return items;
   }

   public final String getNextToken() {
      return nextToken;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PostList2)) {
         return false;
      }
      PostList2 other = (PostList2) o;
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
      // items is dereferenced without a guard, so the list must be non-null. A null nextToken or
      // total adds 0 instead.
      int result = items.hashCode() * 31;
      result = (result + (nextToken == null ? 0 : nextToken.hashCode())) * 31;
      // Integer.hashCode is the int value itself. So an empty list (hash 1), no token and a total
      // of 7 give (1 * 31 + 0) * 31 + 7 = 968.
      return result + (total == null ? 0 : total.hashCode());
   }

   @Override
   public String toString() {
      return "ListPost(items=" + items + ", nextToken=" + nextToken + ", total=" + total + ')';
   }
}
