/*
 * Holds the IMChatItem returned under getIMChat; because the field name begins with get, the
 * accessor is getGetIMChat. Equals, hashCode and toString all depend on this one item.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetIMChatResult extends BaseEntity {
	
	private IMChatItem getIMChat;
	
	public final IMChatItem getGetIMChat() {
		return this.getIMChat;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GetIMChatResult)) {
			return false;
		}
		GetIMChatResult other = (GetIMChatResult) o;
		if (!Intrinsics.areEqual(this.getIMChat, other.getIMChat)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.getIMChat.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("GetgetIMChat(getIMChat=");
		// Printed under the label GetgetIMChat, not the class name.
		return stringBuilderAppend.append(this.getIMChat).append(')').toString();
	}
}
