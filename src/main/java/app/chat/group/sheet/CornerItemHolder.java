/*
 * Row holder for a plain choice entry: bind() picks a background drawable from state and shows the
 * item's label as the title.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltanex.app.R;

import app.ui.dialog.listeners.ItemSelectCallback;
import app.ui.dialog.model.ChoiceItem;
import app.ui.helpers.UiHelpers;

public class CornerItemHolder extends BaseItemHolder<ChoiceItem> {

    public TextView titleView;

    public LinearLayout container;

    public CornerItemHolder(Context context, ItemSelectCallback listener, View itemView) {
        super(context, listener, itemView);
        // Both views are looked up once here and reused on every bind.
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        container = (LinearLayout) itemView.findViewById(R.id.ll_tie);
    }

    /**
     * State 1 takes the top selector, 3 the bottom one, 4 the all-corners one; every other value,
     * 0 and 2 included, falls through to the no-corner selector.
     */
    @Override
    public void bind() {
        // Background corners depend on where the item sits in the list
        if (this.state == 1) {
            this.container.setBackgroundResource(R.drawable.dialogui_selector_all_top);
        } else if (this.state == 3) {
            this.container.setBackgroundResource(R.drawable.dialogui_selector_all_bottom);
        } else if (this.state == 4) {
            this.container.setBackgroundResource(R.drawable.dialogui_selector_all);
        } else {
            this.container.setBackgroundResource(R.drawable.dialogui_selector_all_no);
        }

        // The title is rebuilt from item.label on every bind, so a recycled row does not keep the
        // previous label.
        this.titleView.setText(UiHelpers.newStringBuilderFrom("").append(this.item.label).toString());
    }
}
