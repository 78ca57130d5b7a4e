/*
 * Holds the views of an alert-style dialog: getLayoutId names the layout, and bindViews looks up
 * the title, message, two dividers, the cancel and confirm texts and the horizontal button row,
 * keeping them in public fields for other code to fill and wire up.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltanex.app.R;

public class AlertDialogHolder extends DialogHolder {
    public TextView titleView;
    public TextView messageView;
    public View divider;
    public TextView cancelView;
    public View divider2;
    public TextView confirmView;
    public LinearLayout buttonContainer;

    public AlertDialogHolder(Context context) {
        super(context);
    }

    @Override
    public void bindViews() {
        // Every lookup reads the inherited this.view, so bindViews only works once that view has
        // been set from the layout getLayoutId names.
        this.titleView = (TextView) this.view.findViewById(R.id.dialogui_tv_title);
        this.messageView = (TextView) this.view.findViewById(R.id.dialogui_tv_msg);
        this.divider = this.view.findViewById(R.id.line);
        this.cancelView = (TextView) this.view.findViewById(R.id.tvCencal);
        this.divider2 = this.view.findViewById(R.id.line_btn2);
        this.confirmView = (TextView) this.view.findViewById(R.id.tvPanment);
        this.buttonContainer = (LinearLayout) this.view.findViewById(R.id.ll_container_horizontal);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialogui_holder_alert;
    }
}
