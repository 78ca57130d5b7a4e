package app.notice.ui;

import androidx.fragment.app.FragmentActivity;

import android.widget.Toast;

import app.base.AppUtilsKt;
import app.ui.dialog.listeners.ChatActionHandler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

/**
 * Dialog callbacks for the profile screen. Only report submission and dismissal act.
 */
public final class ReportDialogListener extends ChatActionHandler {
    public final ProfileFragment fragment;
    // The report sheet hands the picked reason to onChoiceSelected, which calls onItemClick.
    @Override
    public void onItemClick(CharSequence label, int position) {
        onReportSubmit(label, position);
    }

    public void onReportSubmit(CharSequence text, int i) {
        Intrinsics.checkNotNullParameter(text, "text");
        FragmentActivity activity = this.fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        // The activity must still be attached, or checkNotNull throws. The confirmation shows, and
        // then all dialogs close.
        Toast.makeText(activity, "举报成功", Toast.LENGTH_SHORT).show();
        AppUtilsKt.dismissDialogs();
    }

    public ReportDialogListener(ProfileFragment fragmentInstance) {
        super();
        fragment = fragmentInstance;
    }

    @Override
    public void onDismiss() {
        // Dismissal goes through the same dismissDialogs call used after a report.
        AppUtilsKt.dismissDialogs();
    }

    public void onSubmit(ArrayList<String> userids, String title, String introduction, int time) {
        Intrinsics.checkNotNullParameter(userids, "userids");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(introduction, "introduction");
    }

    @Override
    public void onCancel() {
    }
}
