/*
 * Row holder for a titled choice entry: bind() logs the state, tints the title for states 1 to 3
 * and writes the item's label.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltanex.app.R;

import app.ui.dialog.listeners.ItemSelectCallback;
import app.ui.dialog.model.ChoiceItem;
import app.ui.helpers.UiHelpers;

public class TitleItemHolder extends BaseItemHolder<ChoiceItem> {

    public TextView titleView;

    public TitleItemHolder(Context context, ItemSelectCallback listener, View itemView) {
        super(context, listener, itemView);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        LinearLayout container = (LinearLayout) itemView.findViewById(R.id.ll_tie);
    }

    @Override
    public void bind() {
        // Both lines log at error level under the tag TAG on every bind.
        Log.e("TAG","我丢==false");
        Log.e("TAG","我丢=="+state);

        // Other states leave the text color as it was, so a reused holder keeps a tint set by an
        // earlier bind.
        if(state == 1 || state == 2 || state == 3 ){
            titleView.setTextColor(context.getResources().getColor(R.color.color_FC4B4A));
        }

        this.titleView.setText(UiHelpers.newStringBuilderFrom("").append(this.item.label).toString());
    }
}
