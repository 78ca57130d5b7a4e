/*
 * Wraps one IMChat and gives it value semantics: equality and hashing use only that chat, and
 * toString prints it.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMChat;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupImSendMessage extends BaseEntity {
   private IMChat createIMSendMessage;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof GroupImSendMessage)) {
         return false;
      }
      GroupImSendMessage other = (GroupImSendMessage) o;
      // Null-safe: two wrappers holding null chats are equal, and otherwise IMChat.equals decides.
      return Intrinsics.areEqual(createIMSendMessage, other.createIMSendMessage);
   }

   @Override
   public int hashCode() {
      // The chat must be non-null, because the hash is read from it directly.
      return createIMSendMessage.hashCode();
   }

   @Override
   public String toString() {
      return "GetcGroupIMSendMessage(createIMSendMessage=" + createIMSendMessage + ')';
   }
}
