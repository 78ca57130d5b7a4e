/*
 * Wraps the IMUserChatsPage returned under searchIMUserChats, and bases equals and hashCode on
 * that one value.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchIMUserChatsResult extends BaseEntity {
   /**
    * Same field name as in SearchIMUserChatsModelResult but a different page type.
    */
   private IMUserChatsPage searchIMUserChats;

   public final IMUserChatsPage getSearchIMUserChats() {
      return this.searchIMUserChats;
   }

   @Override
   public String toString() {
      // Printed under the label GetSearchIMUserChats.
      return new StringBuilder().append("GetSearchIMUserChats(searchIMUserChats=").append(this.searchIMUserChats).append(')').toString();
   }

   @Override
   public int hashCode() {
      // The page must be non-null to hash.
      return this.searchIMUserChats.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchIMUserChatsResult)) {
         return false;
      } else {
         SearchIMUserChatsResult result = (SearchIMUserChatsResult)other;
         // Two null pages compare equal through areEqual.
         return Intrinsics.areEqual(this.searchIMUserChats, result.searchIMUserChats);
      }
   }
}
