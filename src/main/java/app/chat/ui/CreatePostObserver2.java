/*
 * Reacts to create-post events from ChatGroupViewModel by starting the post preparation coroutine.
 * Each Event's content is read through getContentIfNotHandled, and only a CreatePostWithParam
 * action leads to work. Its CreatePostParam goes to PrepareCreatePostCoroutine, which is launched
 * in the view model's own scope, so the job is bound to that view model rather than to the
 * fragment.
 */
package app.chat.ui;

import app.base.Event;
import app.ui.viewmodel.ChatGroupViewModel;
import app.ui.viewmodel.PrepareCreatePostCoroutine;
import app.post.create.CreatePostParam;
import app.post.create.CreatePostAction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class CreatePostObserver2 implements Observer {

    public final ChatGroupViewModel viewModel;

    public CreatePostObserver2(ChatGroupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatGroupViewModel viewModel = this.viewModel;
        Event event = (Event) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        // Null content or any other action type falls through with no effect.
        CreatePostAction result = (CreatePostAction) event.getContentIfNotHandled();
        if (result instanceof CreatePostAction.CreatePostWithParam) {
            CreatePostAction.CreatePostWithParam endPoint = (CreatePostAction.CreatePostWithParam) result;
            final CreatePostParam createPostParam = endPoint.param;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createPostParam, "createPostParam");
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PrepareCreatePostCoroutine(viewModel, createPostParam, null), 3, null);
        }
    }
}
