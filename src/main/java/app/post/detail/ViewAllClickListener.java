/*
 * Makes a second view-all control behave exactly like vSeeAll by forwarding each click to that
 * view's own click handling through performClick.
 */
package app.post.detail;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAllClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;

    public ViewAllClickListener(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment postDetailFragment = this.fragment;
        PostDetailFragment.Companion companion = PostDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(postDetailFragment, "this$0");
        View rootView = postDetailFragment.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.vSeeAll))).performClick();
    }
}
