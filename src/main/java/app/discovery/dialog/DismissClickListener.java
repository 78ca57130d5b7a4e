/*
 * Click listener that only dismisses the owning DiscoveryMoreDialogFragment; the fragment attaches
 * it to the vRestContainer view.
 */
package app.discovery.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DiscoveryMoreDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public DismissClickListener(DiscoveryMoreDialogFragment fragment) {
        this.fragment = fragment;
    }
}
