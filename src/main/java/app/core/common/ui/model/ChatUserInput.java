/*
 * Immutable, serializable value for a user profile shared into a chat. It is compared and hashed
 * over all five fields, so equal values act as one key.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A user profile shared into a chat (ShareDialogCreateChatActivity.Input.profile, ChatMessageActivity.Input.postUser);
 * sent as a type-4 message: id, following count, name, card type and picture.
 */
public final class ChatUserInput implements Serializable {
    public final String userId;
    /**
     * follow and type are primitive ints and cannot be null. The three strings are stored as
     * given, null included.
     */
    public final int follow;
    public final String userName;
    public final int type;
    public final String userImg;

    public ChatUserInput(String userId, int follow, String userName, int type, String userImg) {
        this.userId = userId;
        this.follow = follow;
        this.userName = userName;
        this.type = type;
        this.userImg = userImg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatUserInput)) return false;
        ChatUserInput other = (ChatUserInput) o;
        return Objects.equals(userId, other.userId)
                && follow == other.follow
                && Objects.equals(userName, other.userName)
                && type == other.type
                && Objects.equals(userImg, other.userImg);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same fields that equals reads keeps hashCode consistent with
        // equals.
        return Objects.hash(userId, follow, userName, type, userImg);
    }
}
