/*
 * Action-sheet callback for reporting that shows a short toast with a fixed message, whichever
 * item index is clicked. It sends nothing.
 */
package app.discovery;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.bottommenu.ActionSheet.CommentMenuCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCallback implements CommentMenuCallback {
    public final DiscoveryFragment fragment;

    public ReportCallback(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(TextView view, int index) {
        DiscoveryFragment fragment = this.fragment;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getActivity();
        // Duration 0 is Toast.LENGTH_SHORT. The context is the fragment's activity, which is null
        // when the fragment is not attached.
        Toast.makeText(context, "\u4e3e\u62a5\u6210\u529f", 0).show();
    }
}
