/*
 * Two flags describe the follow relation in each direction. Only isFollower has a getter, but
 * equals, hashCode and toString use both flags.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

public final class FollowStatus extends BaseEntity {
   private boolean isFollowing;
   private boolean isFollower;

   public final boolean isFollower() {
      return isFollower;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FollowStatus)) {
         return false;
      }
      FollowStatus other = (FollowStatus) o;
      if (isFollowing != other.isFollowing) {
         return false;
      }
      // isFollowing is compared first, so both flags must match for equality.
      return isFollower == other.isFollower;
   }

   @Override
   public int hashCode() {
      // Each flag maps to 0 or 1, so the hash is 0, 1, 31 or 32. For example, isFollowing true and
      // isFollower false gives 1 * 31 + 0 = 31.
      return (isFollowing ? 1 : 0) * 31 + (isFollower ? 1 : 0);
   }

   @Override
   public String toString() {
      return "FollowStatusResponse(isFollowing=" + isFollowing + ", isFollower=" + isFollower + ')';
   }
}
