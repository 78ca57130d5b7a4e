package app.ui.bean;

/**
 * One reply under a comment, as the comment lists show it. The constructor's values are also kept
 * under the other names the lists read (avatar = profilePic, displayname = displayName,
 * liked = isLike, toName = toUserName = toDisplayname).
 */
public final class FeedReply {
    public String profilePic;
    public String avatar;
    public String displayName;
    public String displayname;
    public String content;
    public String time;
    public int likeCount;
    public boolean isLike;
    public boolean liked;
    public String id;
    public String userId;
    public String toUserName;
    public String toName;
    public String toDisplayname;

    public FeedReply(String profilePic, String displayName, String content, String time, int likeCount,
                     boolean isLike, String id, String userId, String toUserName) {
        this.profilePic = profilePic;
        this.avatar = profilePic;
        this.displayName = displayName;
        this.displayname = displayName;
        this.content = content;
        this.time = time;
        this.likeCount = likeCount;
        this.isLike = isLike;
        this.liked = isLike;
        this.id = id;
        this.userId = userId;
        this.toUserName = toUserName;
        this.toName = toUserName;
        this.toDisplayname = toUserName;
    }
}
