/*
 * Immutable, serializable value for a post shared into a chat, made of the post's own fields and a
 * nested PostUser for its author. Equality and hashing run field by field and reach into
 * PostUser's own equals and hashCode, so two values match only when both the post and the author
 * match.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A post shared into a chat (ShareDialogCreateChatActivity.Input.Share): id, author, first media
 * key, text and the card type.
 */
public final class PostInfo implements Serializable {
    public final String postId;
    /**
     * PostUser implements Serializable too. A non-serializable author object here would make
     * serializing the whole PostInfo fail.
     */
    public final PostUser user;
    public final String postImg;
    public final String info;
    /**
     * Card type of the shared post. It is independent of PostUser.type, though both are compared.
     */
    public final int type;

    public PostInfo(String postId, PostUser user, String postImg, String info, int type) {
        this.postId = postId;
        this.user = user;
        this.postImg = postImg;
        this.info = info;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostInfo)) return false;
        PostInfo other = (PostInfo) o;
        // The int type is compared first, then the strings and user through Objects.equals. That
        // call is null-safe and delegates to PostUser.equals for a non-null author.
        return type == other.type && Objects.equals(postId, other.postId) && Objects.equals(user, other.user)
                && Objects.equals(postImg, other.postImg) && Objects.equals(info, other.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(postId, user, postImg, info, type);
    }

    /** The author of the shared post: picture, id, card type, following count and name. */
    public static final class PostUser implements Serializable {
        public final String userImg;
        public final String userId;
        public final int type;
        public final int follow;
        public final String userName;

        public PostUser(String userImg, String userId, int type, int follow, String userName) {
            this.userImg = userImg;
            this.userId = userId;
            this.type = type;
            this.follow = follow;
            this.userName = userName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PostUser)) return false;
            PostUser other = (PostUser) o;
            return type == other.type && follow == other.follow
                    && Objects.equals(userImg, other.userImg) && Objects.equals(userId, other.userId)
                    && Objects.equals(userName, other.userName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(userImg, userId, type, follow, userName);
        }
    }
}
