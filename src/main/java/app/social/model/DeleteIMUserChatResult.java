/*
 * Holds the ActionResult returned under deleteIMUserChat; no getter exposes it, so it is used only
 * by toString, equals and hashCode.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteIMUserChatResult extends BaseEntity {
   /**
    * Read only by the Object methods; the class offers no way to read or assign it directly.
    */
   private ActionResult deleteIMUserChat;

   @Override
   public String toString() {
      return new StringBuilder().append("getdeleteIMUserChat(deleteIMUserChat=").append(this.deleteIMUserChat).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Assumes a non-null field, whereas equals also accepts null.
      return this.deleteIMUserChat.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteIMUserChatResult)) {
         return false;
      } else {
         DeleteIMUserChatResult result = (DeleteIMUserChatResult)other;
         // areEqual treats two nulls as equal.
         return Intrinsics.areEqual(this.deleteIMUserChat, result.deleteIMUserChat);
      }
   }
}
