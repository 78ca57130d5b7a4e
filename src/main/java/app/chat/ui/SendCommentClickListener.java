/*
 * Click listener for the send action of a CreatePostFragment. It edits an existing post when no
 * media is attached and prepares a new post when there is media.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import app.post.CreatePostViewModel;

import com.seltanex.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SendCommentClickListener implements android.view.View.OnClickListener{
    public final CreatePostFragment fragment;

    public SendCommentClickListener(CreatePostFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v){
        CreatePostFragment fragment = this.fragment;
        CreatePostFragment.ChatSearchState instance = CreatePostFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        // mediaList must hold a value; a null list throws before either path runs.
        Object media = fragment.getViewModel().mediaList.getValue();
        Intrinsics.checkNotNull(media);
        // An empty list sends the text of vPostContent as an edit of the post named by
        // edit_forward_id. One or more items call preparePost without reading the text field here.
        if (((List) media).size() == 0) {
            CreatePostViewModel viewModel = fragment.getViewModel();
            // edit_forward_id must be non-null, or the check below throws before the view model is
            // called.
            String editForwardId = fragment.getPostModel().edit_forward_id;
            Intrinsics.checkNotNullExpressionValue(editForwardId, "postModel.edit_forward_id");
            View view = fragment.getView();
            // If the fragment has no view, the null result is dereferenced and throws.
            String content = ((EditText)(view == null ? null : view.findViewById(R.id.vPostContent))).getText().toString();
            viewModel.editPost(editForwardId, content);
        }else {
            fragment.getViewModel().preparePost();
        }
    }

}
