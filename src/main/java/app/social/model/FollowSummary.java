/*
 * Summarises a user's follow counts: userSub identifies the user, while followerCount and
 * followingCount are plain ints. All three take part in equals, hashCode and toString.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowSummary extends BaseEntity {
	private String userSub;
	private int followerCount;
	private int followingCount;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FollowSummary)) {
			return false;
		}
		FollowSummary other = (FollowSummary) o;
		if (!Intrinsics.areEqual(this.userSub, other.userSub)) {
			return false;
		}
		// The counts are primitives, so they compare with != rather than through Intrinsics.
		if (this.followerCount != other.followerCount) {
			return false;
		}
		if (this.followingCount != other.followingCount) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int i = this.userSub.hashCode() * 31;
		int i2 = this.followerCount;
		// Standard 31-multiplier combination. With userSub hashing to h, 2 followers and 5
		// following, it gives (31h + 2) * 31 + 5 = 961h + 67, wrapping on int overflow.
		return ((i + i2) * 31) + this.followingCount;
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("FollowSummaryResponse(userSub=").append(this.userSub).append(", followerCount=");
		stringBuilderAppend.append(this.followerCount).append(", followingCount=").append(this.followingCount).append(')');
		return stringBuilderAppend.toString();
	}
	
	
}
