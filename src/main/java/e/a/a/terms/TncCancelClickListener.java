package e.a.a.terms;

import android.view.View;

/**
 * Cancel-button handler; makes the same fragment.dismiss() call as the container listener.
 */
public final class TncCancelClickListener implements View.OnClickListener {
    public final TncDialogFragment fragment;

    public TncCancelClickListener(TncDialogFragment tncDialogFragment) {
        this.fragment = tncDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
