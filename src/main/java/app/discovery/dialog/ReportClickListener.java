/*
 * Dismisses the dialog, then sends a result bundle under the "DiscoveryMoreDialogFragment" key to
 * whatever listens on that key.
 */
package app.discovery.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;

public final class ReportClickListener implements View.OnClickListener {
    public final DiscoveryMoreDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
        Bundle bundle = new Bundle();
        // The copied arguments return POST_POSITION_KEY, when set, and BLOCK_BUTTON_STATUS
        // together with the result.
        bundle.putAll(fragment.getArguments());
        bundle.putInt("CLICK_ACTION", 0);
        FragmentKt.setFragmentResult(fragment, "DiscoveryMoreDialogFragment", bundle);
    }

    public ReportClickListener(DiscoveryMoreDialogFragment fragment) {
        this.fragment = fragment;
    }
}
