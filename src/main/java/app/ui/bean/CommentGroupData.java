package app.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The row under a comment's replies that expands ("展开", hiddenCount more) or collapses ("收起")
 * them; view type 3 of the comment list. The restaurant screen sets the same values as
 * groupPosition, label and remainingCount (read through the accessors below).
 */
public class CommentGroupData implements MultiItemEntity {
    public static final int ITEM_TYPE = 3;

    /** Index of the comment group in the screen's group list. */
    public int groupIndex;
    public String text;
    public int hiddenCount;

    public int getGroupPosition() {
        return groupIndex;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupIndex = groupPosition;
    }

    public String getLabel() {
        return text;
    }

    public void setLabel(String label) {
        this.text = label;
    }

    public int getRemainingCount() {
        return hiddenCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.hiddenCount = remainingCount;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
