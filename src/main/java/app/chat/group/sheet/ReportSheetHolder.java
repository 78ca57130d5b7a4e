/*
 * Dialog content for the report sheet: it supplies dialogui_holder_sheet_jubao as the layout and
 * binds the RecyclerView list and the cancel button.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public class ReportSheetHolder extends DialogHolder {

    public RecyclerView list;
    public TextView cancelButton;

    public boolean cancellable;

    public ReportSheetHolder(Context context, boolean cancellable) {
        super(context);
        // Assigned only after bindViews() has already run from the DialogHolder constructor.
        this.cancellable = cancellable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialogui_holder_sheet_jubao;
    }

    @Override
    public void bindViews() {
        list = (RecyclerView) view.findViewById(R.id.rlv);

        cancelButton = (TextView) view.findViewById(R.id.tvCencal);

    }
}
