/*
 * Holds one ImChatList behind a getter. Equality, hashing and printing are all taken from that
 * list.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchImChats extends BaseEntity {
   private ImChatList searchIMChats;

   public final ImChatList getSearchIMChats() {
      return searchIMChats;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SearchImChats)) {
         return false;
      }
      SearchImChats other = (SearchImChats) o;
      // Equal when both lists are null or when ImChatList.equals says so.
      return Intrinsics.areEqual(searchIMChats, other.searchIMChats);
   }

   @Override
   public int hashCode() {
      // Delegates to ImChatList.hashCode, which itself needs non-null items and token.
      return searchIMChats.hashCode();
   }

   @Override
   public String toString() {
      return "searchImChats(searchIMChats=" + searchIMChats + ')';
   }
}
