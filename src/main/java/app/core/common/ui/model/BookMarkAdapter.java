package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * The post handed to the repost screen (ForwardPostActivity.Input): its id, the author's picture
 * and name, the display time, the text and the first media key ("" when there is none).
 */
public final class BookMarkAdapter implements Serializable {
    public final String postId;
    public final String profilePic;
    public final String displayName;
    public final String time;
    public final String content;
    public final String media;
    /** The post a repost shares: this post (postId), as the repost screen reads it. */
    public final String forwardPostId;

    public BookMarkAdapter() {
        this("", "", "", "", "", "");
    }

    public BookMarkAdapter(String postId, String profilePic, String displayName, String time, String content, String media) {
        this.postId = postId;
        this.profilePic = profilePic;
        this.displayName = displayName;
        this.time = time;
        this.content = content;
        this.media = media;
        this.forwardPostId = postId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookMarkAdapter)) return false;
        BookMarkAdapter other = (BookMarkAdapter) o;
        return Objects.equals(postId, other.postId) && Objects.equals(profilePic, other.profilePic)
                && Objects.equals(displayName, other.displayName) && Objects.equals(time, other.time)
                && Objects.equals(content, other.content) && Objects.equals(media, other.media);
    }

    @Override
    public int hashCode() {
        return Objects.hash(postId, profilePic, displayName, time, content, media);
    }
}
