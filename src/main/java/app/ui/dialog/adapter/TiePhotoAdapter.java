/*
 * Lists choice items in a dialog, creating a TitleItemHolder on the tie-photo layout for each row.
 * With edge styling on, a lone row gets style 4, and in longer lists the first row gets 1, the
 * last 3 and the rest 2; with it off every row gets 2.
 */
package app.ui.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltanex.app.R;

import app.chat.group.sheet.BaseItemHolder;
import app.chat.group.sheet.TitleItemHolder;
import app.ui.dialog.model.ChoiceItem;

import java.util.List;

public class TiePhotoAdapter extends BaseDialogAdapter<ChoiceItem> {
    public boolean isEdgeStyled;

    public TiePhotoAdapter(Context context, List<ChoiceItem> list, boolean edgeStyled) {
        super(context, list);
        this.isEdgeStyled = edgeStyled;
    }

    @Override
    public int getPositionStyle(int i) {
        if (this.isEdgeStyled) {
            if (this.items.size() == 1) {
                return 4;
            }
            // Example with three items: position 0 gives 1, position 1 gives 2, position 2 gives
            // 3. An empty list falls through to 2.
            if (this.items.size() > 1) {
                if (i == 0) {
                    return 1;
                }
                if (i == this.items.size() - 1) {
                    return 3;
                }
            }
        }
        return 2;
    }

    @Override
    public BaseItemHolder createHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        return new TitleItemHolder(context, this.listener, LayoutInflater.from(context).inflate(R.layout.dialogui_holder_item_tie_photo, viewGroup, false));
    }
}
