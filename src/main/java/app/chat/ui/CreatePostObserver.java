/*
 * Turns create-post events into work on ChatCreateGroupViewModel. Each change unwraps the event's
 * content, and a CreatePostWithParam action starts CreatePostCoroutine with its parameters.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import app.base.Event;
import app.post.create.CreatePostAction;
import app.post.create.CreatePostParam;
import app.ui.viewmodel.CreatePostCoroutine;
import app.ui.viewmodel.ChatCreateGroupViewModel;
import app.util.CoroutineUtils;
import androidx.lifecycle.ViewModelKt;

public final class CreatePostObserver implements Observer {
    public final ChatCreateGroupViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        ChatCreateGroupViewModel it = this.viewModel;
        //creating post
        CreatePostAction data = (CreatePostAction) ((Event) o).getContentIfNotHandled();
        // Null content or any other action type does nothing.
        if (data instanceof CreatePostAction.CreatePostWithParam) {
            CreatePostParam param = ((CreatePostAction.CreatePostWithParam) data).param;
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared, not when the view goes away.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(it), null, null, new CreatePostCoroutine(it, param, null), 3, null);
        }
    }

    public CreatePostObserver(ChatCreateGroupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
