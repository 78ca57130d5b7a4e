/*
 * Final step of reporting: tapping any reason shows the short toast "举报成功", whatever index was
 * chosen; nothing else is sent from here.
 */
package app.post.detail;

import android.widget.TextView;
import android.widget.Toast;

import app.ui.bottommenu.ActionSheet;

public final class ReportSuccessListener implements ActionSheet.CommentMenuCallback {

    public final PostDetailFragment fragment;

    public ReportSuccessListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onItemClick(TextView textView, int i) {
        Toast.makeText(this.fragment.getActivity(), "举报成功", Toast.LENGTH_SHORT).show();
    }
}
