/*
 * Holds one IMReceiveMessage in a field named GetUserNoticeMessage, read through
 * getGetUserNoticeMessage. Equality, hashing and printing all use that single field.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMReceiveMessage;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserNoticeMessage extends BaseEntity {
   private IMReceiveMessage GetUserNoticeMessage;

   public final IMReceiveMessage getGetUserNoticeMessage() {
      return GetUserNoticeMessage;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UserNoticeMessage)) {
         return false;
      }
      UserNoticeMessage other = (UserNoticeMessage) o;
      // areEqual returns true for two nulls and otherwise compares the messages with
      // IMReceiveMessage.equals.
      return Intrinsics.areEqual(GetUserNoticeMessage, other.GetUserNoticeMessage);
   }

   @Override
   public int hashCode() {
      // The message must be set, because a null field throws NullPointerException when hashed.
      return GetUserNoticeMessage.hashCode();
   }

   @Override
   public String toString() {
      return "GetUserNoticeMessage(GetUserNoticeMessage=" + GetUserNoticeMessage + ')';
   }
}
