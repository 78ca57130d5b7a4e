/*
 * Holds the views of a list-style bottom sheet: getLayoutId names its layout, and bindViews finds
 * the title, the RecyclerView for the rows and the bottom button in this.view. The editable flag
 * given at construction is kept in isEditable.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public class CommentBottomSheet extends DialogHolder {
    public TextView titleView;
    public RecyclerView recyclerView;
    public TextView bottomButton;
    public boolean isEditable;

    public CommentBottomSheet(Context context, boolean editable) {
        super(context);
        this.isEditable = editable;
    }

    @Override
    public void bindViews() {
        this.titleView = (TextView) this.view.findViewById(R.id.dialogui_tv_title);
        this.recyclerView = (RecyclerView) this.view.findViewById(R.id.rlv);
        this.bottomButton = (TextView) this.view.findViewById(R.id.btn_bottom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialogui_holder_sheet_edit;
    }
}
