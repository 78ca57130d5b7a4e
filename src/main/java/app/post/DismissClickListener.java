package app.post;

import android.content.DialogInterface;

/**
 * Shared dialog button handler that dismisses whichever dialog it is attached to. It holds no
 * state, so the one INSTANCE can be reused.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        dialogInterface.dismiss();
    }
}
