/*
 * Closes the ActionSheet dialog fragment when clicked, logging the tap first; requireNonNull
 * throws if no fragment was given.
 */
package app.ui.bottommenu;

import android.app.DialogFragment;
import android.util.Log;
import android.view.View;

import java.util.Objects;

public final class CancelClickListener implements View.OnClickListener {
    public final ActionSheet fragment;

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.fragment;
        Objects.requireNonNull(dialogFragment);
        Log.i("BottomMenuFragment", "onClick: tv_cancel");
        dialogFragment.dismiss();
    }

    public CancelClickListener(ActionSheet actionSheet) {
        this.fragment = actionSheet;
    }
}
