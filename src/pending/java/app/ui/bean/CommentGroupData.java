package app.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The row under a comment's replies that expands ("展开", hiddenCount more) or collapses ("收起")
 * them; view type 3 of the comment list.
 */
public final class CommentGroupData implements MultiItemEntity {
    /** Index of the comment group in CommentFragment.firstLevelItems. */
    public int groupIndex;
    public String text;
    public int hiddenCount;

    @Override
    public int getItemType() {
        return 3;
    }
}
