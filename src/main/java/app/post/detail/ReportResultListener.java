/*
 * Shows a confirmation alert when the report dialog posts its result, using the stored context and
 * the fragment's strings for the title and the button.
 */
package app.post.detail;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReportResultListener extends Lambda implements Function2 {
    public final Context context;
    public final PostDetailFragment fragment;

    @Override
    public Object invoke(Object keyArg, Object bundleArg) {
        String key = (String) keyArg;
        // Other keys are ignored. The bundle is never read, so every ReportDialogFragment result
        // shows the same success dialog with a single confirm button.
        if ("ReportDialogFragment".equals(key)) {
            new AlertDialog.Builder(context).setTitle(fragment.getString(com.seltanex.app.R.string.report_post_success))
                    .setPositiveButton(fragment.getString(com.seltanex.app.R.string.confirm), NoOpDialogClickListener.INSTANCE).show();
        }
        return Unit.INSTANCE;
    }

    public ReportResultListener(Context context, PostDetailFragment fragment) {
        super(2);
        this.context = context;
        this.fragment = fragment;
    }
}
