/*
 * Wraps a DeleteNoticeRequest under deleteUserNotice; the payload type here is DeleteNoticeRequest
 * rather than ActionResult. Equals, hashCode and toString all come from that one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserNoticeResult extends BaseEntity {
	
	private DeleteNoticeRequest deleteUserNotice;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DeleteUserNoticeResult)) {
			return false;
		}
		DeleteUserNoticeResult other = (DeleteUserNoticeResult) o;
		if (!Intrinsics.areEqual(this.deleteUserNotice, other.deleteUserNotice)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.deleteUserNotice.hashCode();
	}
	
	@Override
	public String toString() {
		// Printed under the label deleteUserNoticeModel.
		StringBuilder stringBuilderAppend = new StringBuilder().append("deleteUserNoticeModel(deleteUserNotice=");
		return stringBuilderAppend.append(this.deleteUserNotice).append(')').toString();
	}
}
