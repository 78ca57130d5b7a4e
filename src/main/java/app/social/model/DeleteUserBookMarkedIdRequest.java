/*
 * Carries one string id and treats it as the object's identity: equality compares ids, with two
 * null ids counted as equal.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserBookMarkedIdRequest extends BaseEntity {
	private String id;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DeleteUserBookMarkedIdRequest)) {
			return false;
		}
		DeleteUserBookMarkedIdRequest other = (DeleteUserBookMarkedIdRequest) o;
		if (!Intrinsics.areEqual(this.id, other.id)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		String str = this.id;
		// A null id hashes to 0, matching equals, which also accepts null, so an instance with no
		// id can still be placed in a HashSet.
		return str == null ? 0 : str.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("deleteUserBookMarkedID(id=");
		// The cast selects the Object overload of append, which prints "null" for a null id.
		return stringBuilderAppend.append((Object) this.id).append(')').toString();
	}
}
