/*
 * Wraps the ActionResult returned under deleteUserBookMarked, exposed by getDeleteUserBookMarked.
 * Equals, hashCode and toString are based on that one object, so the result's identity is exactly
 * the action outcome it carries.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserBookMarkedRestaurantResult extends BaseEntity {
	
	private ActionResult deleteUserBookMarked;
	
	public final ActionResult getDeleteUserBookMarked() {
		return this.deleteUserBookMarked;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DeleteUserBookMarkedRestaurantResult)) {
			return false;
		}
		DeleteUserBookMarkedRestaurantResult other = (DeleteUserBookMarkedRestaurantResult) o;
		if (!Intrinsics.areEqual(this.deleteUserBookMarked, other.deleteUserBookMarked)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.deleteUserBookMarked.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("deleteUserBookMarkedrestaurant(deleteUserBookMarked=");
		// Text is deleteUserBookMarkedrestaurant(deleteUserBookMarked=...) with the ActionResult's
		// own toString inside; the prefix does not match the class name.
		return stringBuilderAppend.append(this.deleteUserBookMarked).append(')').toString();
	}
}
