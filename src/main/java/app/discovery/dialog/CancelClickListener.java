/*
 * Click listener that closes the owning DiscoveryMoreDialogFragment by calling dismiss; the
 * fragment attaches it to the vCancel view.
 */
package app.discovery.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final DiscoveryMoreDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public CancelClickListener(DiscoveryMoreDialogFragment fragment) {
        this.fragment = fragment;
    }
}
