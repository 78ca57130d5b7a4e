/*
 * Immutable, serializable holder of three display strings for a group chat on the share-to-chat
 * screen, compared and hashed over all three.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * What the share-to-chat screen shows of a group chat (ShareDialogCreateChatActivity.Input.NewChat):
 * picture, name and member count text.
 */
public final class NewChatInfo implements Serializable {
    public final String newShareChatBeanId;
    public final String newShareChatBeanTitle;
    /**
     * Held as a String rather than an int, so any formatting of the number is left to whoever
     * builds the object.
     */
    public final String newShareChatBeanNum;

    public NewChatInfo(String newShareChatBeanId, String newShareChatBeanTitle, String newShareChatBeanNum) {
        this.newShareChatBeanId = newShareChatBeanId;
        this.newShareChatBeanTitle = newShareChatBeanTitle;
        this.newShareChatBeanNum = newShareChatBeanNum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewChatInfo)) return false;
        NewChatInfo other = (NewChatInfo) o;
        // Objects.equals makes each field comparison null-safe, so two instances whose three
        // strings are all null are equal.
        return Objects.equals(newShareChatBeanId, other.newShareChatBeanId)
                && Objects.equals(newShareChatBeanTitle, other.newShareChatBeanTitle)
                && Objects.equals(newShareChatBeanNum, other.newShareChatBeanNum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(newShareChatBeanId, newShareChatBeanTitle, newShareChatBeanNum);
    }
}
