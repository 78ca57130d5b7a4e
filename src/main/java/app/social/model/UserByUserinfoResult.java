/*
 * Holds a UserInfo under getUser, read through getGetUser, and compares, hashes and prints
 * instances by it alone. Apart from the wrapped type, it mirrors UserByUserSubResult.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserByUserinfoResult extends BaseEntity {
	
	private UserInfo getUser;
	
	public final UserInfo getGetUser() {
		return this.getUser;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UserByUserinfoResult)) {
			return false;
		}
		UserByUserinfoResult other = (UserByUserinfoResult) o;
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
		// Printed as UserByUserinfoModel(getUser=...), with the UserInfo's own text inside.
		StringBuilder stringBuilderAppend = new StringBuilder().append("UserByUserinfoModel(getUser=");
		return stringBuilderAppend.append(this.getUser).append(')').toString();
	}
}
