package app.emoji;

import com.seltanex.app.R;

import e.h.a.a.a.c;
import e.h.a.a.a.e_2;

import java.util.List;

/**
 * Each item is bound through p, which casts the item to EmojiBean, so the list must hold only
 * EmojiBean objects.
 */
public class EmojiAdapter extends c {
    public EmojiAdapter(List list) {
        super(R.layout.item_emoji, list);
    }

    @Override
    public void p(e_2 holder, Object item) {
        EmojiBean mEmojiBean = (EmojiBean) item;
        // id 0 is the delete key, every other item shows its code point
        if (mEmojiBean.emojiId == 0) {
            holder.y(R.id.et_emoji).setBackgroundResource(R.mipmap.rc_icon_emoji_delete);
        } else {
            // toChars handles code points beyond 16 bits, e.g. 0x1F600 gives a two-char surrogate
            // pair.
            holder.B(R.id.et_emoji, new String(Character.toChars(mEmojiBean.unicodeInt)));
        }
    }
}
