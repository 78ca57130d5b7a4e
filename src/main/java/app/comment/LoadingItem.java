package app.comment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The placeholder row of an empty comment list (view type 4, item_comment_empty).
 */
public final class LoadingItem implements MultiItemEntity {
    public static final LoadingItem instance = new LoadingItem();

    @Override
    public int getItemType() {
        return 4;
    }
}
