/*
 * Holds the ActionResult returned under deleteUserFollow and gives it value semantics.
 * getDeleteUserFollow returns it, equals compares it with Intrinsics.areEqual after an instanceof
 * check, and hashCode and toString delegate to it.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserFollowResult extends BaseEntity {
	
	private ActionResult deleteUserFollow;
	
	public final ActionResult getDeleteUserFollow() {
		return this.deleteUserFollow;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DeleteUserFollowResult)) {
			return false;
		}
		DeleteUserFollowResult other = (DeleteUserFollowResult) o;
		if (!Intrinsics.areEqual(this.deleteUserFollow, other.deleteUserFollow)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Equal instances hash alike because both methods rely on the same single field.
		return this.deleteUserFollow.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("deleteUserFollow(deleteUserFollow=");
		return stringBuilderAppend.append(this.deleteUserFollow).append(')').toString();
	}
}
