/*
 * Wraps the PostReply returned under createPostReply, with equality and hashing on that reply
 * alone.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.PostReply;
import com.seltanex.app.general.BaseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePostReplyResult extends BaseEntity {
   /**
    * Assigned nowhere in this class; the getter, toString, hashCode and equals only read it.
    */
   private PostReply createPostReply;

   public final PostReply getCreatePostReply() {
      return this.createPostReply;
   }

   @Override
   public String toString() {
      // Printed under the label createPostReplyModel rather than the class name.
      return new StringBuilder().append("createPostReplyModel(createPostReply=").append(this.createPostReply).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Hashing needs the reply set, while equals handles null on both sides.
      return this.createPostReply.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreatePostReplyResult)) {
         return false;
      } else {
         CreatePostReplyResult result = (CreatePostReplyResult)other;
         return Intrinsics.areEqual(this.createPostReply, result.createPostReply);
      }
   }
}
