/*
 * Starts an edit of a photo post in response to create-post events. When the event carries
 * CreatePostWithParam, it gathers the post's forward id, the text in vPostContent and the param's
 * image list, then launches EditPhotoPostCoroutine in the view model's scope. Any other action is
 * ignored.
 */
package app.chat.ui;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.seltanex.app.R;

import java.util.List;
import java.util.Objects;

import app.base.Event;
import app.post.CreatePostViewModel;
import app.post.EditPhotoPostCoroutine;
import app.post.create.CreatePostAction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class CreatePostEventObserver implements Observer {
    public final CreatePostFragment fragment;

    public CreatePostEventObserver(CreatePostFragment createPostFragment) {
        this.fragment = createPostFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CreatePostFragment createPostFragment = this.fragment;
        Event event = (Event) obj;
        CreatePostFragment.Companion companion = CreatePostFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createPostFragment, "");
        CreatePostAction createPostAction = (CreatePostAction) event.getContent();
        if (createPostAction instanceof CreatePostAction.CreatePostWithParam) {
            CreatePostAction.CreatePostWithParam createPostWithParam = (CreatePostAction.CreatePostWithParam) createPostAction;
            // Logs the image list at error level under the CreatePostFragment tag before the edit
            // starts.
            Log.e("CreatePostFragment", kotlin.jvm.internal.Intrinsics.stringPlus("endpoint", createPostWithParam.param.images));
            CreatePostViewModel viewModel = createPostFragment.getViewModel();
            // The forward id comes from the fragment's post model and must be non-null; the check
            // just after this line throws otherwise, and nothing is launched.
            String forwardId = createPostFragment.getPostModel().edit_forward_id;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forwardId, "postModel.edit_forward_id");
            View view = createPostFragment.getView();
            // The content is the text of vPostContent at the moment the event arrives, so later
            // typing in the field is not part of this request.
            String content = ((EditText) (view == null ? null : view.findViewById(R.id.vPostContent))).getText().toString();
            List<String> images = createPostWithParam.param.images;
            Objects.requireNonNull(viewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forwardId, "");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(images, "model");
            // The coroutine is tied to the view model's scope, so it outlives the fragment's view
            // but is cancelled when the view model is cleared.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EditPhotoPostCoroutine(images, viewModel, forwardId, content, null), 3, null);
        }
    }
}
