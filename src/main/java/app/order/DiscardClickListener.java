package app.order;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.seltanex.app.R;

/**
 * Asks for confirmation before discarding. Only the positive button hands off to
 * BackClickListener, and the null negative listener just dismisses the dialog.
 */
public final class DiscardClickListener implements View.OnClickListener {
    public final Context context;
    public final OrderFragment fragment;

    public DiscardClickListener(Context context, OrderFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(context).setTitle(context.getString(R.string.order_discard))
                .setPositiveButton(context.getString(R.string.discard), new BackClickListener(fragment))
                .setNegativeButton(context.getString(R.string.keep_editing), null).show();
    }
}
