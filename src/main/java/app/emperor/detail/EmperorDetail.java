/*
 * Holds one chat record together with the post it may carry, as public fields set by a
 * constructor. Both constructors copy their arguments into the fields and then call
 * fillRecommendCard(). That method copies six of the post fields into the recommend* fields the
 * card renderer reads. The second constructor takes no emperorId, so the field keeps its default
 * of 0. toString() prints the chat fields and the first group of post fields.
 */
package app.emperor.detail;

public class EmperorDetail {

    /**
     * Boxed so an unknown unread state can be held as null, apart from false.
     */
    public Boolean chatUnread;

    /**
     * Left at 0 by the constructor that takes no id.
     */
    public int emperorId;
    public int chatType;
    public String chatId;
    public String chatUserid;
    public String updatedAt;
    public String messageId;
    /**
     * Boxed Long, so it can be null, and toString() then prints "null".
     */
    public Long sendTimes;
    public String userPic;
    public String messageText;
    public String chatToId;
    public String chatToName;
    public String chatToPic;
    public String chatFromPic;
    public String chatFromId;
    public String chatFromName;
    public String chatFromTitle;
    public String postId;
    public String postUserImg;
    public String postUserId;
    public String postType;
    public String postFollow;
    public String postUserName;
    public String postImg;
    public String postInfo;
    public String recordType;
    public String recordName;
    public String postTitle;
    public String postContent;
    public String postCover;
    public String postDate;
    public String postLikes;
    public String postComments;
    public String postViews;
    public String postShares;
    public String postAuthorName;
    public String postAuthorPic;
    public String postAuthorId;
    public String postStatus;
    public String postTags;
    public String postSource;

    /**
     * The recommendation card as the chat renderer reads it. A shared user (type 4) is stored with
     * its follower count in postComments, name in postViews and picture in postShares; a shared
     * group (type 8) with picture, member count and name in postAuthorName, postAuthorPic and
     * postStatus. Content is the count, as the card shows it.
     */
    public String recommendContent;
    public String recommendImg;
    public String recommendName;
    public String recommendPostContent;
    public String recommendPostImg;
    public String recommendPostName;

    /**
     * Copies references at the moment it runs, so it must follow the post field assignments. A
     * later change to postComments and the other sources does not reach the recommend* fields.
     * Example: postComments "120" gives recommendContent "120", and postAuthorName gives
     * recommendPostImg, following the stored layout above.
     */
    private void fillRecommendCard() {
        this.recommendContent = this.postComments;
        this.recommendImg = this.postShares;
        this.recommendName = this.postViews;
        this.recommendPostContent = this.postAuthorPic;
        this.recommendPostImg = this.postAuthorName;
        this.recommendPostName = this.postStatus;
    }


    /**
     * The parameter order differs from the field order: messageText comes before messageId, and
     * postDate before postCover. Since these are adjacent Strings, callers that swap them still
     * compile.
     */
    public EmperorDetail(int emperorId, int chatType, String chatId, String chatUserid, String updatedAt, Long sendTimes, String messageText, String messageId, String chatFromTitle, String userPic, String chatToId, String chatToName, String chatToPic, String chatFromId, String chatFromName, String chatFromPic, Boolean chatUnread, String postId, String postUserImg, String postUserId, String postType, String postFollow, String postUserName, String postImg, String postInfo, String recordType, String recordName, String postTitle,String postContent, String postDate, String postCover,String postTags, String postSource, String postLikes, String postComments, String postViews, String postShares, String postAuthorName, String postAuthorPic, String postAuthorId, String postStatus) {
        this.postAuthorName = postAuthorName;
        this.postAuthorPic = postAuthorPic;
        this.postAuthorId = postAuthorId;
        this.messageId = messageId;
        this.chatFromTitle = chatFromTitle;
        this.postStatus = postStatus;
        this.postLikes = postLikes;
        this.postComments = postComments;
        this.postViews = postViews;
        this.postShares = postShares;
        this.postTitle = postTitle;
        this.postContent = postContent;
        this.postDate = postDate;
        this.postCover = postCover;
        this.postTags = postTags;
        this.postSource = postSource;
        this.emperorId = emperorId;
        this.chatType = chatType;
        this.chatId = chatId;
        this.chatUserid = chatUserid;
        this.updatedAt = updatedAt;
        this.sendTimes = sendTimes;
        this.messageText = messageText;
        this.userPic = userPic;
        this.chatToId = chatToId;
        this.chatToName = chatToName;
        this.chatToPic = chatToPic;
        this.chatFromId = chatFromId;
        this.chatFromName = chatFromName;
        this.chatFromPic = chatFromPic;
        this.chatUnread = chatUnread;
        this.postId = postId;
        this.postUserImg = postUserImg;
        this.postUserId = postUserId;
        this.postType = postType;
        this.postFollow = postFollow;
        this.postUserName = postUserName;
        this.postImg = postImg;
        this.postInfo = postInfo;
        this.recordType = recordType;
        this.recordName = recordName;
        // Must stay last so the copies see the post values assigned above.
        fillRecommendCard();
    }


    /**
     * Same as the constructor above without emperorId, which remains 0.
     */
    public EmperorDetail(int chatType, String chatId, String chatUserid, String updatedAt, Long sendTimes, String messageText, String messageId, String chatFromTitle, String userPic, String chatToId, String chatToName, String chatToPic, String chatFromId, String chatFromName, String chatFromPic, Boolean chatUnread, String postId, String postUserImg, String postUserId, String postType, String postFollow, String postUserName, String postImg, String postInfo, String recordType, String recordName, String postTitle,String postContent, String postDate, String postCover,String postTags, String postSource, String postLikes, String postComments, String postViews, String postShares , String postAuthorName, String postAuthorPic, String postAuthorId, String postStatus) {
        this.postAuthorName = postAuthorName;
        this.postAuthorPic = postAuthorPic;
        this.postAuthorId = postAuthorId;
        this.postStatus = postStatus;
        this.chatFromTitle = chatFromTitle;
        this.messageId = messageId;
        this.postLikes = postLikes;
        this.postComments = postComments;
        this.postViews = postViews;
        this.postShares = postShares;
        this.postTitle = postTitle;
        this.postContent = postContent;
        this.postDate = postDate;
        this.postCover = postCover;
        this.postTags = postTags;
        this.postSource = postSource;
        this.chatType = chatType;
        this.chatId = chatId;
        this.chatUserid = chatUserid;
        this.updatedAt = updatedAt;
        this.sendTimes = sendTimes;
        this.messageText = messageText;
        this.userPic = userPic;
        this.chatToId = chatToId;
        this.chatToName = chatToName;
        this.chatToPic = chatToPic;
        this.chatFromId = chatFromId;
        this.chatFromName = chatFromName;
        this.chatFromPic = chatFromPic;
        this.chatUnread = chatUnread;
        this.postId = postId;
        this.postUserImg = postUserImg;
        this.postUserId = postUserId;
        this.postType = postType;
        this.postFollow = postFollow;
        this.postUserName = postUserName;
        this.postImg = postImg;
        this.postInfo = postInfo;
        this.recordType = recordType;
        this.recordName = recordName;
        // As in the first constructor, this call must come after every post field is set.
        fillRecommendCard();
    }

    @Override
    public String toString() {
        // Covers the chat fields and the post fields up to recordName only. chatToPic,
        // chatFromTitle, the later post* fields and the recommend* fields are not printed.
        return "Emperor{" +
                "id=" + emperorId +
                ", chatType='" + chatType + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatUserid='" + chatUserid + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", message='" + messageText + '\'' +
                ", messageid='" + messageId + '\'' +
                ", UserPic='" + userPic + '\'' +
                ", chatToid='" + chatToId + '\'' +
                ", chatToName='" + chatToName + '\'' +
                ", chatfrompic='" + chatFromPic + '\'' +
                ", chatfromid='" + chatFromId + '\'' +
                ", chatfromname='" + chatFromName + '\'' +
                ", chatUnread='" + chatUnread + '\'' +
                ", PostID=" + postId + '\'' +
                ", PostuserImg='" + postUserImg + '\'' +
                ", PostuserId='" + postUserId + '\'' +
                ", Posttype='" + postType + '\'' +
                ", Postfollow='" + postFollow + '\'' +
                ", PostuserName=" + postUserName + '\'' +
                ", PostpostImg='" + postImg + '\'' +
                ", PostpostInfo='" + postInfo + '\'' +
                ", type='" + recordType + '\'' +
                ", recordName='" + recordName + '\'' +
                ", sendTimes='" + sendTimes + '\'' +
                '}';
    }
}
