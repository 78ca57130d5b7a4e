/*
 * Wraps the UserNoticePage returned under searchUserNotices, read via getSearchUserNotices.
 * Equals, hashCode and toString all go through that page, so equal pages make equal results.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUserNoticesResult extends BaseEntity {
	private UserNoticePage searchUserNotices;
	
	public final UserNoticePage getSearchUserNotices() {
		return this.searchUserNotices;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SearchUserNoticesResult)) {
			return false;
		}
		SearchUserNoticesResult other = (SearchUserNoticesResult) o;
		// Intrinsics.areEqual returns true for two nulls and otherwise calls equals on this
		// object's page.
		if (!Intrinsics.areEqual(this.searchUserNotices, other.searchUserNotices)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.searchUserNotices.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("searchUserNotices(searchUserNotices=");
		return stringBuilderAppend.append(this.searchUserNotices).append(')').toString();
	}
}
