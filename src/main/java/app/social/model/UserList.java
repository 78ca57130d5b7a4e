/*
 * A page of User items with a nextToken, both exposed through getters. Equality compares the items
 * and then the token, each null-safely, and returns false at the first mismatch.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.general.BaseEntity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserList extends BaseEntity {
   private List<User> items;
   private String nextToken;

   public final List<User> getItems() {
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
      if (!(o instanceof UserList)) {
         return false;
      }
      UserList other = (UserList) o;
      if (!Intrinsics.areEqual(items, other.items)) {
         return false;
      }
      // Reached only when the item lists are equal.
      return Intrinsics.areEqual(nextToken, other.nextToken);
   }

   @Override
   public int hashCode() {
      // Neither field may be null here, though equals allows nulls. An empty list (hash 1) with
      // token "a" (97) gives 1 * 31 + 97 = 128.
      return items.hashCode() * 31 + nextToken.hashCode();
   }

   @Override
   public String toString() {
      return "ListOfUser(items=" + items + ", nextToken=" + nextToken + ')';
   }
}
