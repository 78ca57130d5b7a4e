/*
 * Holds one ChatMember, read through its getter, and derives equality, hashing and printing from
 * that single member.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateImUserChat extends BaseEntity {
   private ChatMember createIMUserChat;

   public final ChatMember getCreateIMUserChat() {
      return createIMUserChat;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CreateImUserChat)) {
         return false;
      }
      CreateImUserChat other = (CreateImUserChat) o;
      // Two instances whose members are both null are equal; otherwise ChatMember.equals decides.
      return Intrinsics.areEqual(createIMUserChat, other.createIMUserChat);
   }

   @Override
   public int hashCode() {
      // Unlike equals, this dereferences the member directly, so it must be non-null or a
      // NullPointerException is thrown.
      return createIMUserChat.hashCode();
   }

   @Override
   public String toString() {
      return "GetcreateIMUserChat(createIMUserChat=" + createIMUserChat + ')';
   }
}
