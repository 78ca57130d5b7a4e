package app.ui.bean;

/**
 * One reply under a post comment as CommentListObserver reads it from a PostReply.
 */
public final class FeedReply {
    public final String avatar;
    public final String displayname;
    public final String content;
    public final String time;
    public final int likeCount;
    public final boolean liked;
    public final String id;
    public final String userId;
    public final String toName;

    public FeedReply(String avatar, String displayname, String content, String time, int likeCount, boolean liked,
                     String id, String userId, String toName) {
        this.avatar = avatar;
        this.displayname = displayname;
        this.content = content;
        this.time = time;
        this.likeCount = likeCount;
        this.liked = liked;
        this.id = id;
        this.userId = userId;
        this.toName = toName;
    }
}
