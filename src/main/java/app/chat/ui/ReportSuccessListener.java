/*
 * Menu callback that shows the same short fixed toast for any item clicked, ignoring the text view
 * and index it receives.
 */
package app.chat.ui;

import android.widget.TextView;
import android.widget.Toast;

import app.ui.bottommenu.ActionSheet.CommentMenuCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSuccessListener implements CommentMenuCallback {
    public final BookMarkFragment owner;
    @Override
    public final void onItemClick(TextView textView, int index) {
        BookMarkFragment fragment = owner;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The toast uses the fragment's host activity as its context, so it needs the fragment to
        // be attached.
        Toast.makeText(fragment.getActivity(), "举报成功", Toast.LENGTH_SHORT).show();
    }

    public ReportSuccessListener(BookMarkFragment bookMarkFragment) {
        this.owner=bookMarkFragment;
    }
}
