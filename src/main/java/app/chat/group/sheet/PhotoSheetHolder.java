/*
 * Dialog content for the photo sheet: it supplies dialogui_holder_photo as the layout and, in
 * bindViews, picks out the title, the RecyclerView list and the bottom confirm button.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public class PhotoSheetHolder extends DialogHolder {

    public TextView title;
    public RecyclerView list;
    public TextView confirmButton;

    public boolean cancellable;

    public PhotoSheetHolder(Context context, boolean cancellable) {
        super(context);
        // Set after super(), so bindViews() still sees false here.
        this.cancellable = cancellable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialogui_holder_photo;
    }

    @Override
    public void bindViews() {
        title = (TextView) view.findViewById(R.id.dialogui_tv_title);
        list = (RecyclerView) view.findViewById(R.id.rlv);
        confirmButton = (TextView) view.findViewById(R.id.btn_bottom);
    }
}
