/*
 * Dialog click listener whose onClick does nothing, so a button using it has no effect beyond the
 * dialog's own handling; one stateless INSTANCE can be shared.
 */
package app.post.detail;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
