/*
 * On click, copies the PermissionFragment's vPostContent text into its content field. It then
 * starts a CreatePostWithoutMedia coroutine in the view model's scope to post that content with
 * the postModel's forwardPostId as the share id.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;
import app.post.CreatePostViewModel;
import app.post.CreatePostWithoutMedia;
import com.seltanex.app.R;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class PostForwardClickListener implements View.OnClickListener {

    public final PermissionFragment fragment;

    public PostForwardClickListener(PermissionFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override
    public final void onClick(View view) {
        String string;
        PermissionFragment fragment = this.fragment;
        PermissionFragment.Companion companion = PermissionFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        View contentView = fragment.getView();
        // Empty input is replaced by a single space, so content is never an empty string when the
        // post is created.
        if (((EditText) (contentView == null ? null : contentView.findViewById(R.id.vPostContent))).length() == 0) {
            string = " ";
        } else {
            View contentView2 = fragment.getView();
            string = ((EditText) (contentView2 != null ? contentView2.findViewById(R.id.vPostContent) : null)).getText().toString();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "<set-?>");
        fragment.content = string;
        CreatePostViewModel viewModel = fragment.getViewModel();
        String str = fragment.content;
        // checkNotNullExpressionValue fails here if the post model has no forwardPostId, so
        // nothing is posted without a share id.
        String forwardPostId = fragment.getPostModel().forwardPostId;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forwardPostId, "postModel.forward_postId");
        // requireNonNull throws if the view model is missing, before the coroutine is started.
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forwardPostId, "shareId");
        // The work runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // to this click or this view.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CreatePostWithoutMedia(viewModel, str, forwardPostId, 1, null), 3, null);
    }
}
