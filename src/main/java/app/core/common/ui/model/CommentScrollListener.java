/*
 * Immutable, serializable snapshot of a post for the share-to-chat screen. The constructor copies
 * its ten arguments and mirrors post_Id into a second field, postId, so both names read the same
 * value. Equality and hashing cover the ten constructor values and leave the mirror out.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * What the share-to-chat screen shows of a post (ShareDialogCreateChatActivity.Input.item): first
 * media key, author picture, id, following count and name, post id and text, and three extra
 * texts the post share leaves empty.
 */
public final class CommentScrollListener implements Serializable {
    public final String media;
    public final String profilePic;
    public final String userId;
    public final int followingCount;
    public final String post_User_UserName;
    public final String post_Id;
    /** post_Id as the share-target click handler (ChatEntityClickListener) reads it. */
    public final String postId;
    public final String post_Content;
    public final String extra1;
    public final String extra2;
    public final String extra3;

    public CommentScrollListener(String media, String profilePic, String userId, int followingCount, String post_User_UserName,
                                 String post_Id, String post_Content, String extra1, String extra2, String extra3) {
        this.media = media;
        this.profilePic = profilePic;
        this.userId = userId;
        this.followingCount = followingCount;
        this.post_User_UserName = post_User_UserName;
        this.post_Id = post_Id;
        // Set from the same argument as post_Id, so the two fields always hold the same reference.
        // Any change to how post_Id is filled must be made here as well.
        this.postId = post_Id;
        this.post_Content = post_Content;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentScrollListener)) return false;
        CommentScrollListener other = (CommentScrollListener) o;
        // postId is left out of this comparison, which holds only because it always equals
        // post_Id, and post_Id is compared. followingCount is checked first as a cheap int test
        // before the ten string comparisons.
        return followingCount == other.followingCount && Objects.equals(media, other.media)
                && Objects.equals(profilePic, other.profilePic) && Objects.equals(userId, other.userId)
                && Objects.equals(post_User_UserName, other.post_User_UserName) && Objects.equals(post_Id, other.post_Id)
                && Objects.equals(post_Content, other.post_Content) && Objects.equals(extra1, other.extra1)
                && Objects.equals(extra2, other.extra2) && Objects.equals(extra3, other.extra3);
    }

    @Override
    public int hashCode() {
        return Objects.hash(media, profilePic, userId, followingCount, post_User_UserName, post_Id, post_Content, extra1, extra2, extra3);
    }
}
