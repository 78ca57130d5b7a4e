package app.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The expand / collapse row under a comment's replies (item type 3): its group, its label and how
 * many replies it hides (moreCount and remainingCount; 0 means all are shown).
 */
public class CommentGroupData implements MultiItemEntity {
    public static final int ITEM_TYPE = 3;

    public int groupPosition;
    public String label;
    public int moreCount;
    public int remainingCount;

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
