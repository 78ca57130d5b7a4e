/*
 * Immutable pair of a user ID and a message ID, fixed by the constructor. Two inputs are equal
 * only when both strings match, and the hash combines them in field order.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePostLikeInput extends BaseEntity {
   private final String userID;
   private final String messageID;

   public DeletePostLikeInput(String userID, String messageID) {
      this.userID = userID;
      this.messageID = messageID;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DeletePostLikeInput)) {
         return false;
      }
      DeletePostLikeInput other = (DeletePostLikeInput) o;
      // userID is compared first, and messageID is checked only once the user IDs match.
      if (!Intrinsics.areEqual(userID, other.userID)) {
         return false;
      }
      return Intrinsics.areEqual(messageID, other.messageID);
   }

   @Override
   public int hashCode() {
      // Order matters, so swapping the two strings changes the hash. For userID "a" (97) and
      // messageID "b" (98): 97 * 31 + 98 = 3105. Neither string may be null here.
      return userID.hashCode() * 31 + messageID.hashCode();
   }

   @Override
   public String toString() {
      return "DeletePostLikeInput(userID=" + userID + ", messageID=" + messageID + ')';
   }
}
