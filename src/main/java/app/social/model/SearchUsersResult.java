/*
 * Holds the UserList returned under searchUsers, exposed by getSearchUsers, with equality, hashing
 * and printing defined by that single list object.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUsersResult extends BaseEntity {
	private UserList searchUsers;
	
	public final UserList getSearchUsers() {
		return this.searchUsers;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SearchUsersResult)) {
			return false;
		}
		SearchUsersResult other = (SearchUsersResult) o;
		if (!Intrinsics.areEqual(this.searchUsers, other.searchUsers)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.searchUsers.hashCode();
	}
	
	@Override
	public String toString() {
		// Output is searchUsers(searchUsers=...), with the list's own toString inside.
		StringBuilder stringBuilderAppend = new StringBuilder().append("searchUsers(searchUsers=");
		return stringBuilderAppend.append(this.searchUsers).append(')').toString();
	}
}
