package app.chat.ui;

import android.view.View;
import android.widget.EditText;
import app.post.CreatePostViewModel;
import app.post.CreatePostWithoutMedia;
import com.seltanex.app.R;
import java.util.Objects;

public final class PostForwardClickListener implements View.OnClickListener {

    public final MessageFragment fragment;

    public PostForwardClickListener(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override
    public final void onClick(View view) {
        String string;
        MessageFragment fragment = this.fragment;
        MessageFragment.Companion companion = MessageFragment.Companion;
        n.q.c.j_2.e(fragment, "");
        View contentView = fragment.getView();
        if (((EditText) (contentView == null ? null : contentView.findViewById(R.id.vPostContent))).length() == 0) {
            string = " ";
        } else {
            View contentView2 = fragment.getView();
            string = ((EditText) (contentView2 != null ? contentView2.findViewById(R.id.vPostContent) : null)).getText().toString();
        }
        n.q.c.j_2.e(string, "<set-?>");
        fragment.content = string;
        CreatePostViewModel viewModel = fragment.getViewModel();
        String str = fragment.content;
        String forwardPostId = fragment.getPostModel().forwardPostId;
        n.q.c.j_2.d(forwardPostId, "postModel.forward_postId");
        Objects.requireNonNull(viewModel);
        n.q.c.j_2.e(str, "content");
        n.q.c.j_2.e(forwardPostId, "shareId");
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new CreatePostWithoutMedia(viewModel, str, forwardPostId, 1, null), 3, null);
    }
}
