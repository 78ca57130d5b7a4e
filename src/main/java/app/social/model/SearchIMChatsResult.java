/*
 * Wraps the IMChatSearchResult returned under searchIMChats, exposed by getSearchIMChats. The
 * wrapper adds only value semantics, with equals, hashCode and toString each working from that one
 * field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchIMChatsResult extends BaseEntity {
	private IMChatSearchResult searchIMChats;
	
	public final IMChatSearchResult getSearchIMChats() {
		return this.searchIMChats;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SearchIMChatsResult)) {
			return false;
		}
		SearchIMChatsResult other = (SearchIMChatsResult) o;
		if (!Intrinsics.areEqual(this.searchIMChats, other.searchIMChats)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.searchIMChats.hashCode();
	}
	
	@Override
	public String toString() {
		// Printed with the short label Search(...), which does not name the class.
		StringBuilder stringBuilderAppend = new StringBuilder().append("Search(searchIMChats=");
		return stringBuilderAppend.append(this.searchIMChats).append(')').toString();
	}
}
