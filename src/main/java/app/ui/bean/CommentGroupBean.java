package app.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * A comment row of a two-level comment list (item type 1), holding its reply rows. The screens
 * name the same values differently (displayName / displayname / userName, isLike / isLiked / liked,
 * profilePic / avatar); each name is a field of its own, set by the screen that reads it.
 */
public class CommentGroupBean implements MultiItemEntity {
    public static final int ITEM_TYPE = 1;

    public String id;
    public String commentId;
    public String content;
    public String time;
    public String userId;
    public String userName;
    public String displayName;
    public String displayname;
    public String profilePic;
    public String avatar;
    public String replyTo;
    public String replyUserName;
    public String positionText;
    public String key;
    public int likeCount;
    public int state;
    public int viewType;
    public int position;
    public int itemPosition;
    public int flatPosition;
    public int groupPosition;
    public int groupIndex;
    public int flatIndex;
    public int displayPosition;
    public boolean isLike;
    public boolean isLiked;
    public boolean liked;
    /** The reply rows; also read as secondLevelBeans, secondLevels and replies. */
    public ArrayList<SecondLevelBean> children = new ArrayList<>();

    public ArrayList<SecondLevelBean> getSecondLevelBeans() {
        return children;
    }

    public ArrayList<SecondLevelBean> getSecondLevels() {
        return children;
    }

    public ArrayList<SecondLevelBean> getReplies() {
        return children;
    }

    public ArrayList<SecondLevelBean> getItems() {
        return children;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    // CommentFragment (post comments) reads and edits the comment's text under this name.
    public String getCommentContent() {
        return content;
    }

    public void setCommentContent(String commentContent) {
        content = commentContent;
    }
}
