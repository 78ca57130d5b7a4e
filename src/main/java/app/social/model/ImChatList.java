/*
 * A page of IMChat items with a nextToken, both read through getters. Equality checks items first
 * and then the token, each null-safely.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMChat;
import com.seltanex.app.general.BaseEntity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImChatList extends BaseEntity {
   private List<IMChat> items;
   private String nextToken;

   public final List<IMChat> getItems() {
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
      if (!(o instanceof ImChatList)) {
         return false;
      }
      ImChatList other = (ImChatList) o;
      if (!Intrinsics.areEqual(items, other.items)) {
         return false;
      }
      // The token is compared only after the item lists match.
      return Intrinsics.areEqual(nextToken, other.nextToken);
   }

   @Override
   public int hashCode() {
      // Both fields are dereferenced here, so neither may be null even though equals accepts
      // nulls. An empty list (hash 1) with token "a" (97) gives 1 * 31 + 97 = 128.
      return items.hashCode() * 31 + nextToken.hashCode();
   }

   @Override
   public String toString() {
      return "searchImChatsItem(items=" + items + ", nextToken=" + nextToken + ')';
   }
}
