package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A post shared into a chat (ShareDialogCreateChatActivity.Input.Share): id, author, first media
 * key, text and the card type.
 */
public final class PostInfo implements Serializable {
    public final String postId;
    public final PostUser user;
    public final String media;
    public final String content;
    public final int type;

    public PostInfo(String postId, PostUser user, String media, String content, int type) {
        this.postId = postId;
        this.user = user;
        this.media = media;
        this.content = content;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostInfo)) return false;
        PostInfo other = (PostInfo) o;
        return type == other.type && Objects.equals(postId, other.postId) && Objects.equals(user, other.user)
                && Objects.equals(media, other.media) && Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(postId, user, media, content, type);
    }

    /** The author of the shared post: picture, id, card type, following count and name. */
    public static final class PostUser implements Serializable {
        public final String profilePic;
        public final String userId;
        public final int type;
        public final int followingCount;
        public final String displayName;

        public PostUser(String profilePic, String userId, int type, int followingCount, String displayName) {
            this.profilePic = profilePic;
            this.userId = userId;
            this.type = type;
            this.followingCount = followingCount;
            this.displayName = displayName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PostUser)) return false;
            PostUser other = (PostUser) o;
            return type == other.type && followingCount == other.followingCount
                    && Objects.equals(profilePic, other.profilePic) && Objects.equals(userId, other.userId)
                    && Objects.equals(displayName, other.displayName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(profilePic, userId, type, followingCount, displayName);
        }
    }
}
