/*
 * Click handler for the dialog's delete option. It does not delete anything itself; it opens an
 * AlertDialog asking for confirmation. The alert's positive button runs DeleteConfirmListener, and
 * its negative button has no listener, so it just closes the alert. The context is kept separately
 * because the alert is built on it, while the fragment supplies the strings.
 */
package app.profile2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final Context context;
    public final ProfileMoreDialogFragment fragment;

    public DeleteClickListener(Context context, ProfileMoreDialogFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        ProfileMoreDialogFragment profileMoreDialogFragment = this.fragment;
        ProfileMoreDialogFragment.Companion companion = ProfileMoreDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(profileMoreDialogFragment, "this$0");
        // The more-options dialog stays open while the alert is showing. Only the confirm path
        // dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(profileMoreDialogFragment.getString(R.string.delete_post_reminder)).setPositiveButton(profileMoreDialogFragment.getString(R.string.confirm), (DialogInterface.OnClickListener) new DeleteConfirmListener(profileMoreDialogFragment)).setNegativeButton(profileMoreDialogFragment.getString(R.string.cancel), (DialogInterface.OnClickListener) null).show();
    }
}
