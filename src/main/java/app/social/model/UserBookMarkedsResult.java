/*
 * Wraps the UserBookMarkedList returned under searchUserBookMarkeds, exposed by
 * getSearchUserBookMarkeds. Equals, hashCode and toString are based on that list object, so two
 * results match exactly when their lists are equal or both null.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserBookMarkedsResult extends BaseEntity {
	
	private UserBookMarkedList searchUserBookMarkeds;
	
	public final UserBookMarkedList getSearchUserBookMarkeds() {
		return this.searchUserBookMarkeds;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UserBookMarkedsResult)) {
			return false;
		}
		UserBookMarkedsResult other = (UserBookMarkedsResult) o;
		if (!Intrinsics.areEqual(this.searchUserBookMarkeds, other.searchUserBookMarkeds)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.searchUserBookMarkeds.hashCode();
	}
	
	@Override
	public String toString() {
		// Printed under the label UserBookMarkedsList, not the class name.
		StringBuilder stringBuilderAppend = new StringBuilder().append("UserBookMarkedsList(searchUserBookMarkeds=");
		return stringBuilderAppend.append(this.searchUserBookMarkeds).append(')').toString();
	}
}
