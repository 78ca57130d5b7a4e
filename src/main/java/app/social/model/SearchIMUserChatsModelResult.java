/*
 * Wraps an IMUserChatPage returned under searchIMUserChats, and delegates equality and hashing to
 * that page.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchIMUserChatsModelResult extends BaseEntity {
   /**
    * Holds an IMUserChatPage, not the IMUserChatsPage used by SearchIMUserChatsResult, even though
    * both fields share the same name.
    */
   private IMUserChatPage searchIMUserChats;

   public final IMUserChatPage getSearchIMUserChats() {
      return this.searchIMUserChats;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("GetSearchIMUserChatsModel(searchIMUserChats=").append(this.searchIMUserChats).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Goes through the page's hashCode, which also needs the page's items and nextToken to be
      // non-null.
      return this.searchIMUserChats.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchIMUserChatsModelResult)) {
         return false;
      } else {
         SearchIMUserChatsModelResult result = (SearchIMUserChatsModelResult)other;
         // Null on both sides counts as equal; otherwise the page's equals decides.
         return Intrinsics.areEqual(this.searchIMUserChats, result.searchIMUserChats);
      }
   }
}
