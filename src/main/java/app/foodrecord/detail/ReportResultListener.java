/*
 * Menu callback for the comment action sheet. Whatever item or index is chosen, it shows the same
 * short toast on the fragment's activity.
 */
package app.foodrecord.detail;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.bottommenu.ActionSheet.CommentMenuCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ReportResultListener implements CommentMenuCallback {
    /**
     * Used only to reach the hosting activity for the toast.
     */
    public final RecordDetailFragment fragment;

    public ReportResultListener(RecordDetailFragment recordDetailFragment) {
        this.fragment = recordDetailFragment;
    }

    @Override
    public final void onItemClick(TextView textView, int i) {
        Fragment fragment = this.fragment;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The TextView and index arguments are not read, so every choice produces this same toast.
        Toast.makeText(fragment.getActivity(), "举报成功", Toast.LENGTH_SHORT).show();
    }
}
