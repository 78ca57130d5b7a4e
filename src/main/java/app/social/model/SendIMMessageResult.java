/*
 * Holds the IMSendMessage returned under createIMSendMessage. No getter exists, so only toString,
 * equals and hashCode use it.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMSendMessage;
import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SendIMMessageResult extends BaseEntity {
   /**
    * Neither assigned nor returned anywhere in this class.
    */
   private IMSendMessage createIMSendMessage;

   @Override
   public String toString() {
      return "getcreateIMSendMessage(createIMSendMessage=" + this.createIMSendMessage + ')';
   }

   @Override
   public int hashCode() {
      // The message must be non-null to hash.
      return this.createIMSendMessage.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SendIMMessageResult)) {
         return false;
      } else {
         SendIMMessageResult result = (SendIMMessageResult)other;
         // Two null messages count as equal.
         return Intrinsics.areEqual(this.createIMSendMessage, result.createIMSendMessage);
      }
   }
}
