/*
 * Describes one user in a follow relation with ten string fields: an id, the sub, contact details,
 * a display name, a picture, a refDynamoDbId reference, and creation and update times held as
 * strings. All ten fields decide equality, hashing and the printed text, so two instances differ
 * if any field does, the times included. Four getters expose the two linking values:
 * getRefDynamoDbId and getUserID both return refDynamoDbId, while getUserSub and getFollowingSub
 * both return userSub.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowerInfo extends BaseEntity {
	private String id;
	private String userSub;
	private String email;
	private String username;
	private String phone;
	private String displayname;
	private String profilePic;
	private String refDynamoDbId;
	private String createdAt;
	private String updatedAt;
	
	public final String getRefDynamoDbId() {
		return this.refDynamoDbId;
	}

	/** The followed user's record id (refDynamoDbId), which record filters match as userID. */
	public final String getUserID() {
		return this.refDynamoDbId;
	}

	/** The followed user's sub, as the user search compares it (userSub). */
	public final String getFollowingSub() {
		return this.userSub;
	}
	
	public final String getUserSub() {
		return this.userSub;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FollowerInfo)) {
			return false;
		}
		FollowerInfo other = (FollowerInfo) o;
		// Fields are compared in declaration order, and the first mismatch returns false;
		// Intrinsics.areEqual counts two nulls as equal.
		if (!Intrinsics.areEqual(this.id, other.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.userSub, other.userSub)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.email, other.email)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.username, other.username)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.phone, other.phone)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.displayname, other.displayname)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.profilePic, other.profilePic)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.refDynamoDbId, other.refDynamoDbId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 31 before adding the next field's hash, in the
		// same order as equals. Reordering fields here changes every hash value for instances, and
		// int arithmetic wraps on overflow.
		int i = this.id.hashCode() * 31;
		int i2 = (i + this.userSub.hashCode()) * 31;
		int i3 = (i2 + this.email.hashCode()) * 31;
		int i4 = (i3 + this.username.hashCode()) * 31;
		int i5 = (i4 + this.phone.hashCode()) * 31;
		int i6 = (i5 + this.displayname.hashCode()) * 31;
		int i7 = (i6 + this.profilePic.hashCode()) * 31;
		int i8 = (i7 + this.refDynamoDbId.hashCode()) * 31;
		int i9 = (i8 + this.createdAt.hashCode()) * 31;
		return i9 + this.updatedAt.hashCode();
	}
	
	@Override
	public String toString() {
		// Printed under the label Follower(...), listing every field, email and phone included.
		StringBuilder stringBuilderAppend = new StringBuilder().append("Follower(id=").append(this.id);
		stringBuilderAppend.append(", userSub=").append(this.userSub).append(", email=");
		stringBuilderAppend.append(this.email).append(", username=").append(this.username);
		stringBuilderAppend.append(", phone=").append(this.phone).append(", displayname=");
		stringBuilderAppend.append(this.displayname).append(", profilePic=").append(this.profilePic);
		stringBuilderAppend.append(", refDynamoDbId=").append(this.refDynamoDbId).append(", createdAt=");
		stringBuilderAppend.append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(')');
		return stringBuilderAppend.toString();
	}
}
