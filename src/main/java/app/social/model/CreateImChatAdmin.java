/*
 * Gives a single ActionResult value semantics: equals compares that one field, hashCode delegates
 * to it and toString prints it.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateImChatAdmin extends BaseEntity {
   private ActionResult createIMChatAdmin;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CreateImChatAdmin)) {
         return false;
      }
      CreateImChatAdmin other = (CreateImChatAdmin) o;
      // Intrinsics.areEqual is true when both fields are null and otherwise calls
      // ActionResult.equals, so two instances compare by content, not identity.
      return Intrinsics.areEqual(createIMChatAdmin, other.createIMChatAdmin);
   }

   @Override
   public int hashCode() {
      return createIMChatAdmin.hashCode();
   }

   @Override
   public String toString() {
      return "GetcreateIMChat(createIMChatAdmin=" + createIMChatAdmin + ')';
   }
}
