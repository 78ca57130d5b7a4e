/*
 * Holds a UserSubInfo under getUser, read as getGetUser; equality, hashing and text all come from
 * that one object. Its twin UserByUserinfoResult uses the same field name with UserInfo instead.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserByUserSubResult extends BaseEntity {
	private UserSubInfo getUser;
	
	public final UserSubInfo getGetUser() {
		return this.getUser;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UserByUserSubResult)) {
			return false;
		}
		UserByUserSubResult other = (UserByUserSubResult) o;
		if (!Intrinsics.areEqual(this.getUser, other.getUser)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.getUser.hashCode();
	}
	
	@Override
	public String toString() {
		// Printed under the label UserByUserSub.
		StringBuilder stringBuilderAppend = new StringBuilder().append("UserByUserSub(getUser=");
		return stringBuilderAppend.append(this.getUser).append(')').toString();
	}
}
