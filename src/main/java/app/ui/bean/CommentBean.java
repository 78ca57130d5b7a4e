package app.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One comment with its replies, as loaded; the comment lists turn it into a CommentGroupBean row
 * and SecondLevelBean rows.
 */
public final class CommentBean {
    public String profilePic;
    public String displayName;
    public String time;
    public String content;
    /** Never null: a comment loaded without replies gets an empty list. */
    public List<FeedReply> replies;
    public int likeCount;
    public boolean isLike;
    public String id;
    public String userId;
    public boolean expanded;
    /** The same values under the names other comment lists read. */
    public String avatar;
    public String displayname;
    public boolean liked;
    public boolean state;

    public CommentBean(String profilePic, String displayName, String time, String content, List<FeedReply> replies,
                       int likeCount, boolean isLike, String id, String userId, boolean expanded) {
        this.profilePic = profilePic;
        this.displayName = displayName;
        this.time = time;
        this.content = content;
        this.replies = replies != null ? replies : new ArrayList<>();
        this.likeCount = likeCount;
        this.isLike = isLike;
        this.id = id;
        this.userId = userId;
        this.expanded = expanded;
        this.avatar = profilePic;
        this.displayname = displayName;
        this.liked = isLike;
        this.state = expanded;
    }

    /** The replies, as the reply menus read them. */
    public List<FeedReply> getChildren() {
        return replies;
    }

    public List<FeedReply> getSecondLevelBeans() {
        return replies;
    }
}
