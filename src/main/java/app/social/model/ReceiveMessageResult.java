/*
 * Wraps a single IMReceiveMessage in the field GetReceiveMessage, which three accessors return
 * unchanged. equals and hashCode depend only on that message.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMReceiveMessage;
import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveMessageResult extends BaseEntity {
   /**
    * The name keeps its capital G. All three accessors return this same reference, so a change
    * inside the message shows through each of them.
    */
   private IMReceiveMessage GetReceiveMessage;

   /**
    * The doubled "Get" comes from the field's capital-G name.
    */
   public final IMReceiveMessage getGetReceiveMessage() {
      return this.GetReceiveMessage;
   }

   /** The received message, as UiHelpers reads it. */
   public final IMReceiveMessage getData() {
      return this.GetReceiveMessage;
   }

   /** The received message, as the group screen's share handlers read it. */
   public final IMReceiveMessage payload() {
      return this.GetReceiveMessage;
   }

   @Override
   public String toString() {
      return "GetNotReceiveMessage(GetReceiveMessage=" + this.GetReceiveMessage + ')';
   }

   @Override
   public int hashCode() {
      // Needs a non-null message, although equals accepts null.
      return this.GetReceiveMessage.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReceiveMessageResult)) {
         return false;
      } else {
         ReceiveMessageResult result = (ReceiveMessageResult)other;
         // Two results with null messages compare equal.
         return Intrinsics.areEqual(this.GetReceiveMessage, result.GetReceiveMessage);
      }
   }
}
