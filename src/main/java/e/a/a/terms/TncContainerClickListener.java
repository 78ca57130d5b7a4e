package e.a.a.terms;

import android.view.View;

/**
 * Routes clicks on the surrounding container to fragment.dismiss(), the same call the cancel button
 * makes.
 */
public final class TncContainerClickListener implements View.OnClickListener {
    public final TncDialogFragment fragment;

    public TncContainerClickListener(TncDialogFragment tncDialogFragment) {
        this.fragment = tncDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
