/*
 * Holds the list of UserBlocked entities returned under searchUserBlockeds. getSearchUserBlockeds
 * hands back that same ArrayList, so changes a caller makes to it show up in this object.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.UserBlocked;
import com.seltanex.app.general.BaseEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUserBlockedsResult extends BaseEntity {
	private ArrayList<UserBlocked> searchUserBlockeds;
	
	public final ArrayList<UserBlocked> getSearchUserBlockeds() {
		return this.searchUserBlockeds;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SearchUserBlockedsResult)) {
			return false;
		}
		SearchUserBlockedsResult other = (SearchUserBlockedsResult) o;
		// ArrayList equality is element by element in order, so two results with the same blocked
		// entries in a different order are not equal.
		if (!Intrinsics.areEqual(this.searchUserBlockeds, other.searchUserBlockeds)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.searchUserBlockeds.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("searchUserBlockedsModel(searchUserBlockeds=");
		return stringBuilderAppend.append(this.searchUserBlockeds).append(')').toString();
	}
}
