/*
 * A chat's id and image, where getImage and getUserPic both return the same image string. equals
 * and hashCode cover both fields.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateIMChatItem extends BaseEntity {
   /**
    * No getter exposes the id; it matters only to toString, hashCode and equals.
    */
   private String id;
   private String image;

   public final String getImage() {
      return this.image;
   }

   /** The chat's new picture, as the group screen stores it into its local row's groupPic. */
   public final String getUserPic() {
      return this.image;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("ItemupdateIMChat(id=").append(this.id).append(", image=").append(this.image).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Both fields must be non-null. An id of "x" (120) and an image of "y" (121) give 120*31+121
      // = 3841.
      return this.id.hashCode() * 31 + this.image.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateIMChatItem)) {
         return false;
      } else {
         UpdateIMChatItem item = (UpdateIMChatItem)other;
         // The id is compared first, and a mismatch there skips the image check.
         if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.image, item.image);
         }
      }
   }
}
