/*
 * A page of IMUserChat items with a nextToken, compared and hashed over both fields.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMUserChat;
import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class IMUserChatPage extends BaseEntity {
   private ArrayList<IMUserChat> items;
   /**
    * No getter exposes it; only toString, hashCode and equals read it.
    */
   private String nextToken;

   public final ArrayList<IMUserChat> getItems() {
      return this.items;
   }

   @Override
   public String toString() {
      // Printed under the label GetSearchImUser, not the class name.
      return "GetSearchImUser(items=" + this.items + ", nextToken=" + this.nextToken + ')';
   }

   @Override
   public int hashCode() {
      // Both fields must be non-null here. An items hash of 3 and nextToken "b" (hash 98) give
      // 3*31+98 = 191.
      return this.items.hashCode() * 31 + this.nextToken.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IMUserChatPage)) {
         return false;
      } else {
         IMUserChatPage page = (IMUserChatPage)other;
         if (!Intrinsics.areEqual(this.items, page.items)) {
            return false;
         } else {
            // A null nextToken on both sides counts as equal.
            return Intrinsics.areEqual(this.nextToken, page.nextToken);
         }
      }
   }
}
