package app.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A reply row of a two-level comment list (item type 2). As with CommentGroupBean, each name the
 * screens use for a value is a field of its own.
 */
public class SecondLevelBean implements MultiItemEntity {
    public static final int ITEM_TYPE = 2;

    public String id;
    public String replyId;
    public String commentId;
    public String content;
    public String time;
    public String dateText;
    public String userId;
    public String userName;
    public String displayName;
    public String displayname;
    public String profilePic;
    public String avatar;
    public String avatarUrl;
    public String parentId;
    public String parentUserId;
    public String commentUserId;
    public String targetId;
    public String replyToUserId;
    public String replyToUserName;
    public String replyUserName;
    public String toUserName;
    public String toName;
    public String toDisplayname;
    public String positionText;
    public String key;
    public long likeCount;
    public int replyCount;
    public int totalCount;
    public int state;
    public int badge;
    public int childIndex;
    public int likeState;
    public int likeStatus;
    public int layer;
    public long itemType;
    public String timeAgo;
    public String fromUserPic;
    public String fromUserName;
    public String toUserId;
    public int level;
    public int viewType;
    public int styleType;
    public int position;
    public int parentIndex;
    public int pageStartFlag;
    public int groupIndex;
    public int groupPosition;
    public int childPosition;
    public int displayPosition;
    public int flatPosition;
    public long timestamp;
    public long order;
    public boolean isLike;
    public boolean isLiked;
    public Boolean liked = Boolean.FALSE;

    /** The reply's id, which the reply menus read as subId. */
    public String getSubId() {
        return id;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    // CommentFragment (post comments) reads and edits the reply's text under this name.
    public String getCommentContent() {
        return content;
    }

    public void setCommentContent(String commentContent) {
        content = commentContent;
    }
}
