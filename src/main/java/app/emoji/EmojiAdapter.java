/*
 * Binds each EmojiBean in the list into an item_emoji cell. Id 0 gets the delete icon as its
 * background, and every other item gets text built from its code point.
 */
package app.emoji;

import com.seltanex.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter {
    public EmojiAdapter(List list) {
        super(R.layout.item_emoji, list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        EmojiBean mEmojiBean = (EmojiBean) item;
        // id 0 is the delete key, every other item shows its code point
        if (mEmojiBean.emojiId == 0) {
            holder.getView(R.id.et_emoji).setBackgroundResource(R.mipmap.rc_icon_emoji_delete);
        } else {
            // toChars returns two chars (a surrogate pair) for code points above 0xFFFF, and
            // throws IllegalArgumentException for an invalid code point.
            holder.setText(R.id.et_emoji, new String(Character.toChars(mEmojiBean.unicodeInt)));
        }
    }
}
