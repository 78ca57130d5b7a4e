/*
 * Immutable, serializable value describing a group chat shared into a chat, with field-by-field
 * equals and a matching hashCode over all five fields.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A group chat shared into a chat (ShareDialogCreateChatActivity.Input.chat, ChatMessageActivity.Input.postGroup):
 * picture, member count, card type, chat id and name.
 */
public final class GroupInfo implements Serializable {
    public final String groupImg;
    /**
     * groupNum is an int, so the member count cannot be null. The strings are stored as given,
     * null included.
     */
    public final int groupNum;
    public final int type;
    public final String groupId;
    public final String groupName;

    public GroupInfo(String groupImg, int groupNum, int type, String groupId, String groupName) {
        this.groupImg = groupImg;
        this.groupNum = groupNum;
        this.type = type;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupInfo)) return false;
        GroupInfo other = (GroupInfo) o;
        // Strings are compared null-safely with Objects.equals and ints with ==. The order of the
        // checks does not change the result.
        return Objects.equals(groupImg, other.groupImg)
                && groupNum == other.groupNum
                && type == other.type
                && Objects.equals(groupId, other.groupId)
                && Objects.equals(groupName, other.groupName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupImg, groupNum, type, groupId, groupName);
    }
}
