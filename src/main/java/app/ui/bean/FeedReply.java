package app.ui.bean;

/**
 * One reply under a comment, as the comment lists show it.
 */
public final class FeedReply {
    public String profilePic;
    public String displayName;
    public String content;
    public String time;
    public int likeCount;
    public boolean isLike;
    public String id;
    public String userId;
    public String toUserName;

    public FeedReply(String profilePic, String displayName, String content, String time, int likeCount,
                     boolean isLike, String id, String userId, String toUserName) {
        this.profilePic = profilePic;
        this.displayName = displayName;
        this.content = content;
        this.time = time;
        this.likeCount = likeCount;
        this.isLike = isLike;
        this.id = id;
        this.userId = userId;
        this.toUserName = toUserName;
    }
}
